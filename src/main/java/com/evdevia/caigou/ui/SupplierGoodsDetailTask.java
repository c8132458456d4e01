/*
 * Sends the collect request for one goods item: load() builds a FavoriteApi on the activity
 * context and calls collect with the item's goods_id, returning the favorite-item response.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;

import java.util.concurrent.Callable;

class SupplierGoodsDetailTask implements Callable<ApiResponse<FavoriteItem>> {
    final SupplierGoodsActivity activity;
    /**
     * Goods to collect; only its goods_id is read here.
     */
    private final Goods item;

    SupplierGoodsDetailTask(SupplierGoodsActivity activity, Goods item) {
        this.activity = activity;
        this.item = item;

    }

    @Override
    public ApiResponse<FavoriteItem> call() throws Exception {
        return load();
    }

    public ApiResponse<FavoriteItem> load() throws Exception {
        return new FavoriteApi(activity.context)
                .collect(item.getGoods_id());
    }
}
