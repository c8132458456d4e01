/*
 * Wraps one FavoriteApi.collect request for the given goods as a Callable; call returns the
 * ApiResponse unchanged, and any exception from the API propagates out of call.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;

import java.util.concurrent.Callable;

class CollectGoodsTask implements Callable {
    final GoodsDetailActivity activity;
    private final Goods goods;

    CollectGoodsTask(GoodsDetailActivity activity, Goods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public Object call() throws Exception {
        return collectGoods();
    }

    public ApiResponse<FavoriteItem> collectGoods() throws Exception {
        // A new FavoriteApi is built from activity.context on every call, and goods must be
        // non-null here.
        return (new FavoriteApi(activity.context)).collect(goods.getGoods_id());
    }
}
