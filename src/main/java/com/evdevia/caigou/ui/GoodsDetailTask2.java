/*
 * Callable that fetches goods detail through OrderService for activity.goodsId and returns the
 * ApiResponse unchanged.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderService;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsDetail;

import java.util.concurrent.Callable;

class GoodsDetailTask2 implements Callable {
    final GoodsDetailActivity activity;

    GoodsDetailTask2(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return fetchGoodsDetail();
    }

    public ApiResponse<GoodsDetail> fetchGoodsDetail() throws Exception {
        // goodsId is read when the task runs, not when it is built, so it must be set before the
        // task executes.
        return (new OrderService(activity.context)).fetchGoodsDetail(activity.goodsId);
    }
}
