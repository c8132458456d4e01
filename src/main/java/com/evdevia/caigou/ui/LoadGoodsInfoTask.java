/*
 * Fetches goods data for editing through OrderService and stores it in activity.detailResult
 * instead of returning it; call returns null, so readers must use that field.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderService;

import java.util.concurrent.Callable;

class LoadGoodsInfoTask implements Callable {
    final GoodsAddActivity activity;

    LoadGoodsInfoTask(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return loadGoodsInfo();
    }

    public Void loadGoodsInfo() throws Exception {
        activity.detailResult = (new OrderService(activity)).fetchGoodsForEdit(activity.goodsId);
        return null;
    }
}
