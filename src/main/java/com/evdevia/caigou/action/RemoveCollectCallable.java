/*
 * Calls FavoriteApi.deleteCollection for one goods item when run; call() delegates to
 * fetchRemoveCollect(). CollectManager.removeCollect pairs it with RemoveCollectResultHandler.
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
class RemoveCollectCallable implements Callable {
    private final Goods goods;
    final CollectManager owner;

    RemoveCollectCallable(CollectManager favoritemanager, Goods targetGoods) {
        owner = favoritemanager;
        goods = targetGoods;
    }

    @Override
    public Object call() throws Exception {
        return fetchRemoveCollect();
    }

    public ApiResponse<FavoriteItem> fetchRemoveCollect() throws Exception {
        // This is the same server call as DeleteCollectCallable; the two differ only in the result
        // handler CollectManager pairs them with.
        return new FavoriteApi(owner.context).deleteCollection(goods.getGoods_id());
    }
}
