/*
 * Applies the account-type list to ThirdAccountActivity: failure shows the server message and
 * success hands the returned list to buildAccounts.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountTypeInfo;
import com.evdevia.caigou.model.ApiResponse;

import java.util.List;

class ThirdAccountListCallback implements Callback<ApiResponse<List<AccountTypeInfo>>> {
    final ThirdAccountActivity activity;

    ThirdAccountListCallback(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<List<AccountTypeInfo>> result) {
        // Statuses other than FAIL and SUCCESS leave the screen untouched.
        switch (result.getStatus()) {
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
            case SUCCESS:
                activity.buildAccounts(result.getData());
                break;
        }
    }
}
