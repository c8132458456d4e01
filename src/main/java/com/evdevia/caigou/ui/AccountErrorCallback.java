/*
 * Handles an exception from an AccountActivity task by hiding that activity's loading indicator
 * and logging the exception's localized message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class AccountErrorCallback implements Callback<Exception> {
    final AccountActivity activity;

    AccountErrorCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception error) {
        activity.hideLoading();
        Logger.log(error.getLocalizedMessage());
    }
}
