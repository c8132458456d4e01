/*
 * Handles the parsed response of the interest-category request according to its status. On success
 * it shows the server message, sets the static AppConstants.enableLocation flag, closes this
 * screen and opens the store-type screen. On failure it only shows the server message. Any other
 * status asks the user to log in. The flag is set only on the success path, so a failed or
 * unauthenticated request leaves it as it was.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CategoryListResponse;

    class InterestCategoryResultCallback implements Callback<ApiResponse<CategoryListResponse>> {
        final InterestCategoryActivity activity;

        InterestCategoryResultCallback(InterestCategoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ApiResponse<CategoryListResponse> response) {
            switch (response.getStatus()) {
                case SUCCESS:
                    activity.showMessage(response.getMessage());
                    AppConstants.enableLocation = true;
                    activity.finish();
                    activity.startPage(StoreTypeActivity.class);
                    break;
                case FAIL:
                    activity.showMessage(response.getMessage());
                    break;
                default:
                    activity.promptLogin();
                    break;
            }

        }
    }
