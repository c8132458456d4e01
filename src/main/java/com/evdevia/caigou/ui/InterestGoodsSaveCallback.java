/*
 * Handles the response of the interest-goods save by its status. On success it shows the server
 * message, sets the static AppConstants.enableLocation flag and closes the screen. On failure it
 * only shows the message, and any other status prompts login.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

    class InterestGoodsSaveCallback implements Callback<ApiResponse<GoodsList>> {
        final InterestGoodsActivity activity;

        InterestGoodsSaveCallback(InterestGoodsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ApiResponse<GoodsList> response) {
            switch (response.getStatus()) {
                case SUCCESS:
                    activity.showMessage(response.getMessage());
                    AppConstants.enableLocation = true;
                    // Unlike the category result handler, no further page is started after
                    // finishing.
                    activity.finish();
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
