/*
 * Exception callback for the tracking number update; the body is empty, so the exception produces
 * no message.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class SellerOrderUpdateErrorCallback implements Callback<Exception> {
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderUpdateErrorCallback(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
