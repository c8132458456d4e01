/*
 * Exception handler for the cart update task whose body is empty, so no message is shown and the
 * cart view stays as it was.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class CartUpdateErrorCallback2 implements Callback<Exception> {
    final V2_CartActivity activity;

    CartUpdateErrorCallback2(V2_CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception error) {

    }
}
