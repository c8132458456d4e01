/*
 * Applies the login response from the bind-account flow. FAIL clears AppConstants.IS_DEBUG and
 * shows the server message. SUCCESS needs getData and its login_user to be non-null, because it
 * reads the session id from them.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;

class BindAccountResultCallback implements Callback<ApiResponse<BindAccountData>> {
    final BindAccountActivity activity;

    BindAccountResultCallback(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<BindAccountData> response) {
        switch (response.getStatus()) {
            case FAIL:
                // The static flag is shared across the app, so clearing it here affects every
                // later reader.
                AppConstants.IS_DEBUG = false;
                activity.showMessage(response.getMessage());
                break;
            case SUCCESS:
                // On success the login's session is kept and retryBinding is called on the activity
                // rather than finishing it.
                UserPrefs.setSid(activity.context, response.getData().getLogin_user().getSession_id());
                activity.retryBinding();
                break;
        }
    }
}
