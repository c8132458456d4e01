/*
 * Applies the mobile-verification response. FAIL shows the server message. SUCCESS shows the
 * message, saves the number and closes the screen. Any other status asks the user to log in.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

class BindMobileResultCallback implements Callback<ApiResponse<AccountBinding>> {
    final BindMobileActivity activity;

    BindMobileResultCallback(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<AccountBinding> response) {
        switch (response.getStatus()) {
            case FAIL:
                activity.showMessage(response.getMessage());
                break;
            case SUCCESS:
                activity.showMessage(response.getMessage());
                // The saved number is read again from phoneInput when the response arrives, not
                // taken from the request.
                UserPrefs.setMobile(activity.context, activity.phoneInput.getText().toString());
                activity.finish();
                break;
            // Because default shares this branch, any status not listed above also leads to the
            // login prompt.
            case NOT_LOGIN:
            default:
                activity.promptLogin();
                break;
        }
    }
}
