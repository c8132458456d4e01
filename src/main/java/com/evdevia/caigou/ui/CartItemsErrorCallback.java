/*
 * Error callback for cart item work whose onResult ignores the exception: nothing is logged, shown
 * or reset.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class CartItemsErrorCallback implements Callback<Exception> {
    final CartActivity activity;

    CartItemsErrorCallback(final CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Exception exception) {
    }
}
