/*
 * Callable that sends an order id and two text values to OrderApi2.adjustFee, storing the reply in
 * the activity's shared orderResponse and returning null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;

import java.util.concurrent.Callable;

class UpdateDetailsTask implements Callable {
    final V2_SellerOrderFragmentActivity activity;
    private final int orderId;
    private final String first;
    private final String second;

    UpdateDetailsTask(V2_SellerOrderFragmentActivity activity, int orderId, String first, String second) {
        this.activity = activity;
        this.orderId = orderId;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() throws Exception {
        return updateOrderDetails();
    }

    public Void updateOrderDetails() throws Exception {
        OrderApi2 api = new OrderApi2(activity.context);
        // The id becomes decimal text, e.g. 42 becomes "42", and the reply replaces any earlier
        // orderResponse.
        activity.orderResponse = api.adjustFee(String.valueOf(orderId), first, second);
        return null;
    }
}
