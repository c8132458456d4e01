/*
 * Background request for the order screen: call() submits a checkout through OrderApi with the
 * activity's store id, goods id, quantity and spec id as they are when the task runs, and returns
 * the OrderDetail response.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderDetail;

import java.util.concurrent.Callable;

class OrderListLoadTask implements Callable {
    final OrderActivity activity;

    OrderListLoadTask(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return this.loadOrders();
    }

    public ApiResponse<OrderDetail> loadOrders() throws Exception {
        OrderApi orderApi = new OrderApi(activity);
        return orderApi.checkout(activity.storeId, activity.goodsId, activity.quantity, activity.specId);
    }
}
