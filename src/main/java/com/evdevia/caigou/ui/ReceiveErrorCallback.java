/*
 * Receives an Exception and discards it without feedback or any change to the detail activity.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class ReceiveErrorCallback implements Callback<Exception> {
    final SellerCenterOrderDetailActivity activity;

    ReceiveErrorCallback(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
