/*
 * Exception handler for the order-detail task with an empty body, so a failed load shows no
 * message and leaves the screen open.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class OrderDetailErrorCallback implements Callback<Exception> {
    final V2_BuyerOrderDetailActivity activity;

    OrderDetailErrorCallback(V2_BuyerOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception error) {

    }
}
