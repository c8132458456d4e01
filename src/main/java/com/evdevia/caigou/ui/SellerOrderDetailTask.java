/*
 * Fetches the detail of the order whose id is in the activity's orderId field and stores the
 * response in orderDetailResponse for SellerOrderDetailCallback; the activity itself serves as the
 * API's context.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;

import java.util.concurrent.Callable;

class SellerOrderDetailTask implements Callable<Void> {
    final V2_SellerOrderDetailActivity activity;

    SellerOrderDetailTask(V2_SellerOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return loadOrderDetail();
    }

    public Void loadOrderDetail() throws Exception {
        OrderApi2 api = new OrderApi2(activity);
        activity.orderDetailResponse = api.getOrderDetail(activity.orderId);
        return null;
    }
}
