/*
 * Callable that sends an order id and two text values to OrderApi2.submitDetails, storing the
 * reply in the activity's orderResponse and returning null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;

import java.util.concurrent.Callable;

class SubmitDetailsTask implements Callable {
    final V2_SellerOrderFragmentActivity activity;
    private final int orderId;
    private final String first;
    private final String second;

    SubmitDetailsTask(V2_SellerOrderFragmentActivity activity, int orderId, String first, String second) {
        this.activity = activity;
        this.orderId = orderId;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() throws Exception {
        return submitDetails();
    }

    public Void submitDetails() throws Exception {
        OrderApi2 api = new OrderApi2(activity.context);
        // The id becomes decimal text, e.g. 7 becomes "7", and the two values are sent in the
        // order they were given.
        activity.orderResponse = api.submitDetails(String.valueOf(orderId), first, second);
        return null;
    }
}
