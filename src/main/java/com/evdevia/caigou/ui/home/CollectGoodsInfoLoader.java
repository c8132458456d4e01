/*
 * Background task that adds one goods item to favorites through FavoriteApi.addAttention, using
 * the fragment's context. call() just delegates to fetchGoodsInfo().
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;

import java.util.concurrent.Callable;

class CollectGoodsInfoLoader implements Callable<ApiResponse<FavoriteItem>> {
    final CollectFragment fragment;
    private final Goods goods;

    CollectGoodsInfoLoader( CollectFragment fragment, Goods goods) {
        this.fragment = fragment;
        this.goods = goods;
    }

    @Override
    public ApiResponse<FavoriteItem> call() throws Exception {
        return fetchGoodsInfo();
    }

    /**
     * Returns the server's response to the add request. Any exception from building the API or
     * sending the request propagates out of call().
     */
    public ApiResponse<FavoriteItem> fetchGoodsInfo() throws Exception {
        // The request is keyed only by the goods id.
        return new FavoriteApi(this.fragment.context).addAttention(this.goods.getGoods_id());
    }
}
