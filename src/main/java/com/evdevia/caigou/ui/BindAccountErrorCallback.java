/*
 * Handles a failed bind-account request by clearing the shared AppConstants.IS_DEBUG flag, hiding
 * the loading indicator and logging the message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.task.Callback;

class BindAccountErrorCallback implements Callback<Exception> {
    final BindAccountActivity activity;

    BindAccountErrorCallback(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        // This is the same flag that BindAccountResultCallback clears on FAIL, so every failure
        // path leaves it false.
        AppConstants.IS_DEBUG = false;
        activity.hideLoading();
        Logger.log(e.getLocalizedMessage());
    }
}
