/*
 * Sends one goods item to the favorites API when run; call() delegates to fetchAddCollect().
 */
package com.evdevia.caigou.action;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;

/**
 * Adds the goods to the favorites.
 */
class AddCollectCallable implements Callable {
    private final Goods goods;
    final CollectManager owner;

    AddCollectCallable(CollectManager favoritemanager, Goods targetGoods) {
        owner = favoritemanager;
        goods = targetGoods;
    }

    @Override
    public Object call() throws Exception {
        return fetchAddCollect();
    }

    public ApiResponse<FavoriteItem> fetchAddCollect() throws Exception {
        // Only the goods id is sent, and the context comes from CollectManager at call time, so it
        // follows whichever activity last called getInstance with a non-null context.
        return new FavoriteApi(owner.context).collect(goods.getGoods_id());
    }
}
