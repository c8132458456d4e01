package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;

import java.util.concurrent.Callable;

/**
 * Background task that removes this goods item from the favorites by its goods id; the paired
 * callback treats success as the item no longer being collected.
 */
class GoodsCollectCallable implements Callable<ApiResponse<FavoriteItem>> {
    final SupplierGoodsActivity activity;

    private final Goods goods;

    GoodsCollectCallable(SupplierGoodsActivity activity, Goods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public ApiResponse<FavoriteItem> call() throws Exception {
        return cancelCollect();
    }

    /**
     * Runs on the worker thread through call(); any exception from the request propagates to the
     * caller's error handling.
     */
    public ApiResponse<FavoriteItem> cancelCollect() throws Exception {
        return new FavoriteApi(activity.context).deleteCollection(goods.getGoods_id());
    }
}
