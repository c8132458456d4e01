/*
 * Handles the response to adding a user category. SUCCESS shows the message, turns on the static
 * location and update-check flags in AppConstants (they stay on for the rest of the process),
 * closes this screen and opens the interest-goods page. FAIL only shows the message, and any other
 * status prompts login.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CategoryListResponse;
import com.evdevia.caigou.task.Callback;

/**
 * 用户品种提交请求的callback
 */
class StoreTypeSelectCallback implements Callback<ApiResponse<CategoryListResponse>> {
    final StoreTypeActivity activity;


    StoreTypeSelectCallback(StoreTypeActivity activity) {
        this.activity = activity;
    }


    @Override
    @SuppressWarnings("unchecked")
    public void onResult(ApiResponse<CategoryListResponse> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                activity.showMessage(result.getMessage());
                //启用位置
                AppConstants.enableLocation = true;
                //启用更新检测
                AppConstants.enableUpdateCheck = true;
                activity.finish();
                //跳转到关注商品页面
                activity.startPage(InterestGoodsActivity.class);
                break;
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
            default:
                activity.promptLogin();
                break;
        }
    }
}
