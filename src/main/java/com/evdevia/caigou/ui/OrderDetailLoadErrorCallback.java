/*
 * Error callback for loading an order's detail; onResult ignores the exception and leaves the
 * screen as it was.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class OrderDetailLoadErrorCallback implements Callback<Exception> {
    final BuyerCenterOrderDetailActivity activity;

    OrderDetailLoadErrorCallback(final BuyerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Exception exception) {
    }
}
