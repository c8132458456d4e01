/*
 * Background job whose loadGoods calls FavoriteApi.deleteAttention with the item's goods_id
 * through the ActionHost's context and returns that response; call() only delegates to it.
 */
package com.evdevia.caigou.action;

import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;

import java.util.concurrent.Callable;

class FetchGoodsTask implements Callable {

    final ActionHost host;
    private final Goods item;

    FetchGoodsTask(ActionHost host, Goods item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public Object call() throws Exception {
        return this.loadGoods();
    }

    public ApiResponse<FavoriteItem> loadGoods() throws Exception {
        return new FavoriteApi(host.context).deleteAttention(item.getGoods_id());
    }
}
