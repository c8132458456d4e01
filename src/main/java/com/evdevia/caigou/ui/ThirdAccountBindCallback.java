package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

/**
 * Applies the reply to a request on ThirdAccountActivity: failure redraws the account adapter and
 * shows the server message; success calls loadAccounts and then shows the message.
 */
class ThirdAccountBindCallback implements Callback<ApiResponse<AccountBinding>> {
    final ThirdAccountActivity activity;

    ThirdAccountBindCallback(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<AccountBinding> result) {
        // Statuses other than FAIL and SUCCESS do nothing, so the adapter is not redrawn for them.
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
