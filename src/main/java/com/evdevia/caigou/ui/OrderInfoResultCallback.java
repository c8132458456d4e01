/*
 * Applies an account-info response to AccountActivity. FAIL shows the server message, and any
 * status other than FAIL or SUCCESS does nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountInfo;
import com.evdevia.caigou.model.ApiResponse;

class OrderInfoResultCallback implements Callback<ApiResponse<AccountInfo>> {
    final AccountActivity activity;

    OrderInfoResultCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<AccountInfo> response) {
        // On SUCCESS the data must be stored in accountInfo before fillViews runs, because
        // fillViews is given no argument.
        switch (response.getStatus()) {
            case FAIL:
                activity.showMessage(response.getMessage());
                break;
            case SUCCESS:
                activity.accountInfo = response.getData();
                activity.fillViews();
                break;
        }
    }
}
