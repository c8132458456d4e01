/*
 * Applies the server's answer to an uncollect request on GoodsDetailActivity. On NOT_LOGIN or FAIL
 * it restores collectCheck to checked, then prompts login or shows the server message.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.task.Callback;

class CancelCollectGoodsCallback implements Callback<ApiResponse<FavoriteItem>> {
    final GoodsDetailActivity activity;

    CancelCollectGoodsCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<FavoriteItem> response) {
        switch (response.getStatus()) {
            // Any other status leaves the checkbox and the screen as they are.
            default:
                break;

            case NOT_LOGIN:
                activity.collectCheck.setChecked(true);
                activity.promptLogin();
                break;

            case FAIL:
                activity.collectCheck.setChecked(true);
                activity.showMessage(response.getMessage());
                break;

            // On success the box stays unchecked, both AppConstants flags are set to true and the
            // server message is shown.
            case SUCCESS:
                AppConstants.enablePush = true;
                AppConstants.enableLocation = true;
                activity.showMessage(response.getMessage());
                break;
        }
    }
}
