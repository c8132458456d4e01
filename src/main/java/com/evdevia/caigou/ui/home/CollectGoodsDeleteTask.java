/*
 * Background task that removes one goods item from favorites through FavoriteApi, using the
 * fragment's context and the goods id.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;

import java.util.concurrent.Callable;

class CollectGoodsDeleteTask implements Callable<ApiResponse<FavoriteItem>> {
    final CollectFragment fragment;
    private final Goods goods;

    CollectGoodsDeleteTask( CollectFragment fragment, Goods goods) {
        this.fragment = fragment;
        this.goods = goods;
    }

    @Override
    public ApiResponse<FavoriteItem> call() throws Exception {
        return deleteGoods();
    }

    public ApiResponse<FavoriteItem> deleteGoods() throws Exception {
        // A new FavoriteApi is built for each call, and any exception from the request propagates
        // out of call() to whoever runs the task.
        return new FavoriteApi(this.fragment.context).deleteAttention(this.goods.getGoods_id());
    }
}
