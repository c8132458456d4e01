/*
 * Error callback for cancelling an order; onResult drops the exception, so no log, toast or reload
 * follows.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class OrderCancelErrorCallback implements Callback<Exception> {
    final BuyerCenterOrderDetailActivity activity;

    OrderCancelErrorCallback(final BuyerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Exception exception) {
    }
}
