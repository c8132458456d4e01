/*
 * Handles the favorites-add result on the UI side by branching on the response status. NOT_LOGIN
 * logs and shows the server message and opens LoginActivity; FAIL only shows the message. SUCCESS
 * shows it, sets is_collect to 1 on the adapter item at the goods' stored position, redraws the
 * list, and raises two static flags in AppConstants.
 */
package com.evdevia.caigou.action;

import android.widget.BaseAdapter;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.ui.LoginActivity;
import com.evdevia.caigou.ui.base.BaseActivityView;

/**
 * Marks the list item as collected on success; opens the login screen when not logged in.
 */
class AddCollectResultHandler implements Callback<ApiResponse<FavoriteItem>> {
    final CollectManager owner;
    private final BaseAdapter adapter;
    private final Goods goods;

    AddCollectResultHandler(CollectManager favoritemanager, BaseAdapter baseadapter, Goods targetGoods) {
        owner = favoritemanager;
        adapter = baseadapter;
        goods = targetGoods;
    }

    @Override
    public void onResult(ApiResponse<FavoriteItem> result) {
        switch (result.getStatus()) {
            case NOT_LOGIN:
                Logger.log(result.getMessage());
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                ((BaseActivityView) owner.context).startPage(LoginActivity.class);
                break;

            case FAIL:
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                break;

            // The row is found by goods.getPosition(), so that position must still index the same
            // row in the adapter: a goods with position 3 updates adapter.getItem(3), which must
            // be a Goods or the cast fails.
            case SUCCESS:
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                ((Goods) adapter.getItem(goods.getPosition())).setIs_collect(1);
                adapter.notifyDataSetChanged();
                // Both flags are static and shared across the app; this handler only ever sets
                // them to true.
                AppConstants.enableLocation = true;
                AppConstants.enableUpdateCheck = true;
                break;
            // Any other status is ignored without a message.
            default:
                break;

        }
    }
}
