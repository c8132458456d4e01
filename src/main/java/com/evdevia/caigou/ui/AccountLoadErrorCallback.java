/*
 * Handles a failed account load: it hides the activity's loading indicator and logs the
 * exception's localized message, without showing anything to the user.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class AccountLoadErrorCallback implements Callback<Exception> {
    final AccountActivity activity;

    AccountLoadErrorCallback(final AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Exception exception) {
        activity.hideLoading();
        Logger.log(exception.getLocalizedMessage());
    }
}
