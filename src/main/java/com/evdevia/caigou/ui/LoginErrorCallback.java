/*
 * On a failed login request, brings back the activity's content view and logs the exception's
 * localized message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class LoginErrorCallback implements Callback<Exception> {
    final V2_LoginActivity activity;

    LoginErrorCallback(V2_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        activity.showContent();
        Logger.log(e.getLocalizedMessage());
    }
}
