/*
 * Handles an exception during third-party account work by switching ThirdAccountActivity back to
 * its content view and logging the exception's localized message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class ThirdAccountAuthErrorCallback implements Callback<Exception> {
    final ThirdAccountActivity activity;

    ThirdAccountAuthErrorCallback(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception error) {
        activity.showContent();
        Logger.log(error.getLocalizedMessage());
    }
}
