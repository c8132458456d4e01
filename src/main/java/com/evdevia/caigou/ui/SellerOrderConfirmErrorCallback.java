/*
 * Exception callback for the seller order confirm request; the body is empty, so the exception is
 * dropped with no message.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class SellerOrderConfirmErrorCallback implements Callback<Exception> {
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderConfirmErrorCallback(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) { }
}
