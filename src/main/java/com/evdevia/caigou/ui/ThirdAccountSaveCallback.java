/*
 * Applies the reply to a save request on ThirdAccountActivity: failure redraws the account adapter
 * and shows the server message; success calls loadAccounts and then shows the message. Other
 * statuses have no effect.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

class ThirdAccountSaveCallback implements Callback<ApiResponse<AccountBinding>> {
    final ThirdAccountActivity activity;

    ThirdAccountSaveCallback(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<AccountBinding> result) {
        switch (result.getStatus()) {
            case FAIL:
                activity.refreshAdapter();
                activity.showMessage(result.getMessage());
                break;
            case SUCCESS:
                activity.loadAccounts();
                activity.showMessage(result.getMessage());
                break;
        }
    }
}
