/*
 * Handles the favorites-remove result on the UI side by branching on the response status.
 * NOT_LOGIN logs and shows the message and opens LoginActivity; FAIL only shows the message.
 * SUCCESS shows it, sets is_collect to 0 on the adapter row at the goods' stored position, redraws
 * the list and raises two static AppConstants flags.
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
 * Marks the list item as not collected on success; opens the login screen when not logged in.
 */
class RemoveCollectResultHandler implements Callback<ApiResponse<FavoriteItem>> {
    final CollectManager owner;
    private final BaseAdapter adapter;
    private final Goods goods;

    RemoveCollectResultHandler(CollectManager favoritemanager, BaseAdapter baseadapter, Goods targetGoods) {
        owner = favoritemanager;
        adapter = baseadapter;
        goods = targetGoods;
    }

    @Override
    public void onResult(ApiResponse<FavoriteItem> result) {
        // Only the status and message are read; the FavoriteItem payload is ignored.
        switch (result.getStatus()) {
            case NOT_LOGIN:
                Logger.log(result.getMessage());
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                ((BaseActivityView) owner.context).startPage(LoginActivity.class);
                break;

            case FAIL:
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                break;

            // The row is found by goods.getPosition(): a goods with position 2 resets
            // adapter.getItem(2), which must be a Goods at that index.
            case SUCCESS:
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                ((Goods) adapter.getItem(goods.getPosition())).setIs_collect(0);
                adapter.notifyDataSetChanged();
                // Both flags are static and shared across the app, and this handler only sets them
                // to true.
                AppConstants.enableUpdateCheck = true;
                AppConstants.enableLocation = true;
                break;
            // Any other status is ignored without a message.
            default:
                break;

        }
    }
}
