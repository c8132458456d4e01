/*
 * Takes the Exception it is handed and does nothing with it: no message, no state change.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class ConfirmErrorCallback implements Callback<Exception> {
    final SellerCenterOrderDetailActivity activity;

    ConfirmErrorCallback(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
