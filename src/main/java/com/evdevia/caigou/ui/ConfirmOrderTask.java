/*
 * Posts a confirm request for activity.orderId through OrderApi2. The reply is left in
 * activity.orderDetail for ConfirmOrderCallback to read, and the Callable's own result is always
 * null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;
import java.util.concurrent.Callable;

class ConfirmOrderTask implements Callable<Void> {
    final SellerCenterOrderDetailActivity activity;

    ConfirmOrderTask(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return confirmOrder();
    }

    public Void confirmOrder() throws Exception {
        OrderApi2 orderApi = new OrderApi2(activity);
        activity.orderDetail = orderApi.confirmOrder(activity.orderId);
        return null;
    }
}
