/*
 * Handles the response of an account request for AccountActivity. On SUCCESS it shows the server
 * message and closes the screen; on FAIL it shows the message and keeps the screen open.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountInfo;
import com.evdevia.caigou.model.ApiResponse;

class AccountCallback implements Callback<ApiResponse<AccountInfo>> {
    final AccountActivity activity;

    AccountCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<AccountInfo> response) {
        // A status other than SUCCESS or FAIL matches no case, so nothing is shown and the screen
        // stays.
        switch (response.getStatus()) {
            case SUCCESS:
                activity.showMessage(response.getMessage());
                activity.finish();
                break;
            case FAIL:
                activity.showMessage(response.getMessage());
                break;
        }
    }
}
