/*
 * Deletes one goods item by id through OrderService. The response goes into
 * activity.goodsDeleteResult for GoodsDeleteCallback to read, not into the return value.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderService;

import java.util.concurrent.Callable;

class GoodsDeleteTask implements Callable<Void> {
    final SellerGoodsActivity activity;
    private final int goodsId;

    GoodsDeleteTask(SellerGoodsActivity activity, int goodsId) {
        this.activity = activity;
        this.goodsId = goodsId;
    }

    @Override
    public Void call() throws Exception {
        return deleteGoods();
    }

    public Void deleteGoods() throws Exception {
        // Null is returned because the result travels only through the activity field.
        activity.goodsDeleteResult = new OrderService(activity).dropGoods(goodsId);
        return null;
    }
}
