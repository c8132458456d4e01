package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderService;

import java.util.concurrent.Callable;

/**
 * Fetches by goods id and stores the result in imageResult for the callback.
 */
class GoodsDetailTask implements Callable {
    final GoodsAddActivity activity;
    private final String goodsId;

    GoodsDetailTask(GoodsAddActivity activity, String goodsId) {
        this.activity = activity;
        this.goodsId = goodsId;
    }

    public Void call() throws Exception {
        activity.imageResult = new OrderService(activity).dropGoodsImage(goodsId);
        return null;
    }
}
