/*
 * Calls FavoriteApi.deleteCollection for one goods item when run; call() delegates to
 * fetchDeleteCollect(). CollectManager.deleteCollect pairs it with DeleteCollectResultHandler.
 */
package com.evdevia.caigou.action;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;

/**
 * Removes the goods from the favorites.
 */
class DeleteCollectCallable implements Callable {
    private final Goods goods;
    final CollectManager owner;

    DeleteCollectCallable(CollectManager favoritemanager, Goods targetGoods) {
        owner = favoritemanager;
        goods = targetGoods;
    }

    @Override
    public Object call() throws Exception {
        return fetchDeleteCollect();
    }

    public ApiResponse<FavoriteItem> fetchDeleteCollect() throws Exception {
        // Only the goods id is sent; the context is read from CollectManager at call time.
        return new FavoriteApi(owner.context).deleteCollection(goods.getGoods_id());
    }
}
