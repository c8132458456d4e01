package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.OrderApi4;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderInfo;

import java.util.concurrent.Callable;

class OrderStatusTask implements Callable {
    final OrderFragment fragment;
    private final int status;

    OrderStatusTask(OrderFragment orderFragment, int status) {
        this.fragment = orderFragment;
        this.status = status;
    }

    @Override
    public Object call() throws Exception {
        return loadOrderStatus();
    }

    /**
     * The int given to the constructor is passed unchanged to cancelOrder.
     */
    public ApiResponse<OrderInfo> loadOrderStatus() throws Exception {
        OrderApi4 orderApi4 = new OrderApi4(fragment.context);
        return orderApi4.cancelOrder(status);
    }
}
