/*
 * Accepts the Exception from the order-list side and ignores it; the list activity shows nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class OrderErrorCallback implements Callback<Exception> {
    final SellerCenterOrderActivity activity;

    OrderErrorCallback(SellerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {

    }
}
