/*
 * Handles the favorites-delete result on the UI side. NOT_LOGIN logs and shows the message and
 * opens LoginActivity; FAIL only shows the message. SUCCESS shows it and sets is_collect to 0 on
 * the adapter row at the goods' stored position. It then redraws the list, raises two static
 * AppConstants flags and reports true to the optional CollectUpdateListener.
 */
package com.evdevia.caigou.action;

import android.widget.BaseAdapter;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.listener.CollectUpdateListener;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.ui.LoginActivity;
import com.evdevia.caigou.ui.base.BaseActivityView;

/**
 * Marks the list item as not collected on success and notifies the listener.
 */
class DeleteCollectResultHandler implements Callback<ApiResponse<FavoriteItem>> {
    final CollectManager owner;
    private final BaseAdapter adapter;
    private final Goods goods;
    private final CollectUpdateListener callback;

    DeleteCollectResultHandler(CollectManager favoritemanager, BaseAdapter baseadapter, Goods targetGoods, CollectUpdateListener oncallback) {
        owner = favoritemanager;
        adapter = baseadapter;
        goods = targetGoods;
        callback = oncallback;
    }

    @Override
    public void onResult(ApiResponse<FavoriteItem> result) {
        // Branches only on the status; the FavoriteItem payload is never read.
        switch (result.getStatus()) {
            case NOT_LOGIN:
                Logger.log(result.getMessage());
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                ((BaseActivityView) owner.context).startPage(LoginActivity.class);
                break;

            case FAIL:
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                break;

            // The row is found by goods.getPosition(): a goods with position 5 resets
            // adapter.getItem(5), so positions must match the adapter's current list.
            case SUCCESS:
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                    ((Goods) adapter.getItem(goods.getPosition())).setIs_collect(0);
                    adapter.notifyDataSetChanged();
                    AppConstants.enableUpdateCheck = true;
                    AppConstants.enableLocation = true;
                    // The listener is told last, after the row and flags are updated, and a null
                    // listener is skipped.
                    if (callback != null) {
                        callback.onUpdated(true);
                    }
                break;
            // Any other status is ignored without a message.
            default:
                break;
        }
    }
}
