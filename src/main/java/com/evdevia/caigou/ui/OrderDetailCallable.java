/*
 * Loads one order's details for V2_BuyerOrderDetailActivity: call() delegates to fetchOrderDetail,
 * which builds an OrderApi4 from the activity itself and queries the activity's orderId.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi4;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderDetail;

import java.util.concurrent.Callable;

class OrderDetailCallable implements Callable<ApiResponse<OrderDetail>> {
    final V2_BuyerOrderDetailActivity activity;

    OrderDetailCallable(V2_BuyerOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<OrderDetail> call() throws Exception {
        return fetchOrderDetail();

    }

    public ApiResponse<OrderDetail> fetchOrderDetail() throws Exception {
        OrderApi4 groupOrderApi = new OrderApi4(activity);
        // orderId is read when the task runs, not when it is built, so it must be set on the
        // activity before execution.
        return groupOrderApi.queryOrderDetail(activity.orderId);
    }
}
