/*
 * call runs loadOrder, which sends OrderApi2's confirm request for the stored order id, converted
 * to a string. The response goes into orderResponse, the field SellerOrderConfirmCallback reads.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;

import java.util.concurrent.Callable;

class SellerOrderLoadTask implements Callable<Void> {
    private final int orderId;
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderLoadTask(V2_SellerOrderFragmentActivity activity, int orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public Void call() throws Exception {
        return loadOrder();
    }

    public Void loadOrder() throws Exception {
        OrderApi2 api = new OrderApi2(activity.context);
        activity.orderResponse = api.confirmOrder(String.valueOf(orderId));
        return null;
    }
}
