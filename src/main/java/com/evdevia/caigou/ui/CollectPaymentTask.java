/*
 * Calls OrderApi2's collectPayment with activity.orderId and the given order number, and writes
 * the reply into activity.orderDetail for CollectPaymentCallback. Because call always returns
 * null, that field is the only output.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;
import java.util.concurrent.Callable;

class CollectPaymentTask implements Callable<Void> {
    final SellerCenterOrderDetailActivity activity;
    private final String orderNo;

    CollectPaymentTask(SellerCenterOrderDetailActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public Void call() throws Exception {
        return collectPayment();
    }

    public Void collectPayment() throws Exception {
        OrderApi2 orderApi = new OrderApi2(activity);
        activity.orderDetail = orderApi.collectPayment(activity.orderId, orderNo);
        return null;
    }
}
