/*
 * Error callback for BuyerCenterOrderActivity whose onResult takes no action when an exception
 * arrives.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class ConfirmReceiptErrorCallback implements Callback<Exception> {
    final BuyerCenterOrderActivity activity;

    ConfirmReceiptErrorCallback(BuyerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
