/*
 * Exception callback bound to the seller order activity; its onResult leaves both the exception
 * and the screen as they are.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class OrderErrorCallback2 implements Callback<Exception> {
    final V2_SellerOrderFragmentActivity activity;

    OrderErrorCallback2(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
