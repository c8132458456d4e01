/*
 * Wraps one FavoriteApi.deleteCollection request as a Callable, and call returns the resulting
 * ApiResponse unchanged.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;

import java.util.concurrent.Callable;

/**
 * Background request made when the user unchecks the collect box; it sends the goods_id to
 * deleteCollection.
 */
class CancelCollectGoodsTask implements Callable {
    final GoodsDetailActivity activity;
    private final Goods goods;

    CancelCollectGoodsTask(GoodsDetailActivity activity, Goods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public Object call() throws Exception {
        return cancelCollectGoods();
    }

    /**
     * A new FavoriteApi is built from activity.context on every call, and goods is read only here,
     * so its id is taken when the task runs rather than when it is constructed.
     */
    public ApiResponse<FavoriteItem> cancelCollectGoods() throws Exception {
        return (new FavoriteApi(activity.context)).deleteCollection(goods.getGoods_id());
    }
}
