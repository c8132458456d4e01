/*
 * Handles the response to adding a goods item to favorites, using the same status handling as the
 * delete listener.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;

class CollectGoodsInfoResultListener implements Callback<ApiResponse<FavoriteItem>> {
    final CollectFragment fragment;

    CollectGoodsInfoResultListener( CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<FavoriteItem> result) {
        // NOT_LOGIN prompts for login and FAIL shows the message. SUCCESS shows the message and
        // then refreshes through refreshHandler if one is set, so the list picks up the new
        // favorite. Other statuses are ignored.
        switch (result.getStatus()) {
            case NOT_LOGIN:
                this.fragment.promptLogin();
                return;
            case FAIL:
                this.fragment.showMessage(result.getMessage());
                return;
            case SUCCESS:
                this.fragment.showMessage(result.getMessage());
                if (this.fragment.refreshHandler != null) {
                    this.fragment.refreshHandler.onRefresh();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
