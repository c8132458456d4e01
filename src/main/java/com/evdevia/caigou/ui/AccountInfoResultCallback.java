package com.evdevia.caigou.ui;

import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

class AccountInfoResultCallback implements Callback<ApiResponse<AccountBinding>> {
    final BindAccountActivity activity;

    AccountInfoResultCallback(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<AccountBinding> response) {
        // Only FAIL and SUCCESS are handled; any other status leaves the screen unchanged.
        switch (response.getStatus()) {
            case FAIL:
                activity.showMessage(response.getMessage());
                break;
            case SUCCESS:
                activity.showMessage(response.getMessage());
                // Completes the login with the bound account the server returned, passing false as
                // the third argument, before the screen closes.
                LoginShareHelper.onLoginSuccess(activity, response.getData(), false);
                // Closes the bind screen only after the login step has been started.
                activity.finish();
                break;
        }
    }
}
