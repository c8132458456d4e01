package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.OrderApi4;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderInfo;

import java.util.concurrent.Callable;

class OrderPageTask implements Callable {
    final OrderFragment fragment;

    OrderPageTask(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public Object call() throws Exception {
        return loadNextOrderPage();
    }

    public ApiResponse<OrderInfo> loadNextOrderPage() throws Exception {
        // moveToNextPage advances the query before sending it, so each call requests the following
        // page.
        return new OrderApi4(fragment.context).queryOrderPageByType(fragment.query.moveToNextPage());
    }
}
