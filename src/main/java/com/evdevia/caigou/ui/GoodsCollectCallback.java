/*
 * Applies the result of removing a goods item from favorites on SupplierGoodsActivity. Not logged
 * in logs and shows the message, then opens LoginActivity; failure shows the message; success
 * shows it and marks the matching adapter row as not collected.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;

class GoodsCollectCallback implements Callback<ApiResponse<FavoriteItem>> {
    final SupplierGoodsActivity activity;

    private final Goods item;

    GoodsCollectCallback(SupplierGoodsActivity activity, Goods item) {
        this.activity = activity;
        this.item = item;
    }
    @Override
    public void onResult(ApiResponse<FavoriteItem> result) {
        switch (result.getStatus()) {
            case NOT_LOGIN:
                Logger.log(result.getMessage());
                activity.showMessage(result.getMessage());
                activity.startPage(LoginActivity.class);
                break;
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
            case SUCCESS:
                activity.showMessage(result.getMessage());
                // 刷新列表
                Goods goods = (Goods) activity.goodsAdapter.getItem(item.getPosition());
                goods.setIs_collect(0);
                // After setIs_collect(0), this redraws the list so the row shows the new flag.
                activity.goodsAdapter.notifyDataSetChanged();
                break;
        }

    }
}
