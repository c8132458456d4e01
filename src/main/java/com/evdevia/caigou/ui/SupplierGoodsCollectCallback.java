/*
 * Handles the response to collecting a supplier's goods item. On SUCCESS it refreshes the shared
 * cart, shows the server message and marks the adapter entry at the item's position as collected.
 * NOT_LOGIN shows the message and opens the login page, and FAIL only shows the message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.action.CartManager;

class SupplierGoodsCollectCallback implements Callback<ApiResponse<FavoriteItem>> {
    final SupplierGoodsActivity activity;
    /**
     * Goods the request was made for; its stored position picks which adapter row to mark.
     */
    private final Goods item;

    SupplierGoodsCollectCallback(SupplierGoodsActivity activity, Goods item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onResult(ApiResponse<FavoriteItem> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                //更新购物车数量
                CartManager.getInstance(activity.context).refreshCart();
                //显示服务器返回的信息
                activity.showMessage(result.getMessage());
                //更新UI
                ((Goods) (activity.goodsAdapter.getItem(item.getPosition()))).setIs_collect(1);
                // The marked row is found by item.getPosition(), so that position must still point
                // at the same goods in the adapter, or a different row gets is_collect = 1.
                activity.goodsAdapter.notifyDataSetChanged();
                break;
            case NOT_LOGIN:
                Logger.log(result.getMessage());
                //显示服务器返回的错误信息
                activity.showMessage(result.getMessage());
                //跳转到登陆页
                activity.startPage(LoginActivity.class);
                break;
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
        }
    }
}
