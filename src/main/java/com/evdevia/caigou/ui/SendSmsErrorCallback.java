/*
 * Handles a failed SMS-code request by hiding BindMobileActivity's loading indicator and logging
 * the exception's localized message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class SendSmsErrorCallback implements Callback<Exception> {
    final BindMobileActivity activity;

    SendSmsErrorCallback(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        activity.hideLoading();
        Logger.log(e.getLocalizedMessage());
    }
}
