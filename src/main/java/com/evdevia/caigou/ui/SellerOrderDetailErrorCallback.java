/*
 * Exception callback for the order detail request; the body is empty, so a failure shows no
 * message and changes nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class SellerOrderDetailErrorCallback implements Callback<Exception> {
    final V2_SellerOrderDetailActivity activity;

    SellerOrderDetailErrorCallback(V2_SellerOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception exception) {
    }
}
