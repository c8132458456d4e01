/*
 * Background task built with an order id: each call creates an OrderApi4 on the fragment's context
 * and returns the result of confirmOrder for that id, with exceptions propagating out of call().
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.OrderApi4;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderInfo;

import java.util.concurrent.Callable;

class OrderListLoader implements Callable<ApiResponse<OrderInfo>> {
    final OrderFragment fragment;
    private final int orderId;

    OrderListLoader(OrderFragment fragment, int orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public ApiResponse<OrderInfo> call() throws Exception {
        return loadOrders();
    }

    public ApiResponse<OrderInfo> loadOrders() throws Exception {
        return new OrderApi4(fragment.context).confirmOrder(orderId);
    }
}
