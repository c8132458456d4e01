/*
 * Applies the server's answer to a collect request on GoodsDetailActivity. On NOT_LOGIN or FAIL it
 * sets collectCheck back to unchecked, then prompts login or shows the server message.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.task.Callback;

class CollectGoodsCallback implements Callback<ApiResponse<FavoriteItem>> {
    final GoodsDetailActivity activity;

    CollectGoodsCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<FavoriteItem> response) {
        switch (response.getStatus()) {
            // Any other status leaves the checkbox and the screen untouched.
            default:
                break;

            case NOT_LOGIN:
                activity.collectCheck.setChecked(false);
                activity.promptLogin();
                break;

            case FAIL:
                activity.collectCheck.setChecked(false);
                activity.showMessage(response.getMessage());
                break;

            // On success the box stays checked, both AppConstants flags become true and the server
            // message is shown.
            case SUCCESS:
                AppConstants.enablePush = true;
                AppConstants.enableLocation = true;
                activity.showMessage(response.getMessage());
                break;
        }
    }
}
