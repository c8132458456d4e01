/*
 * Sends a cancel request through OrderApi2 with activity.orderId and the given tracking number and
 * carrier. The reply is not returned: it is written into the activity's shared orderDetail field,
 * where CancelOrderCallback reads it, and call always yields null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;
import java.util.concurrent.Callable;

class CancelOrderTask implements Callable<Void> {
    final SellerCenterOrderDetailActivity activity;
    private final String trackingNumber;
    private final String carrier;

    CancelOrderTask(SellerCenterOrderDetailActivity activity, String trackingNumber, String carrier) {
        this.activity = activity;
        this.trackingNumber = trackingNumber;
        this.carrier = carrier;
    }

    @Override
    public Void call() throws Exception {
        return cancelOrder();
    }

    public Void cancelOrder() throws Exception {
        OrderApi2 orderApi = new OrderApi2(activity);
        activity.orderDetail = orderApi.cancelOrder(activity.orderId, trackingNumber, carrier);
        return null;
    }
}
