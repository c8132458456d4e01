/*
 * Callable that sends one order id and a remark to OrderApi2.finishOrder and returns its result
 * through the activity's orderResponse field instead of the return value.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;

import java.util.concurrent.Callable;

class OrderUpdateTask implements Callable {
    final V2_SellerOrderFragmentActivity activity;
    private final int orderId;
    private final String remark;

    OrderUpdateTask(V2_SellerOrderFragmentActivity activity, int orderId, String remark) {
        this.activity = activity;
        this.orderId = orderId;
        this.remark = remark;
    }

    @Override
    public Object call() throws Exception {
        return updateOrder();
    }

    public Void updateOrder() throws Exception {
        OrderApi2 api = new OrderApi2(activity.context);
        // The id is sent as decimal text, for example 1024 becomes "1024", and the reply replaces
        // any earlier orderResponse.
        activity.orderResponse = api.finishOrder(String.valueOf(orderId), remark);
        return null;
    }
}
