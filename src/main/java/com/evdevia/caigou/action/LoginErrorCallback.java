/*
 * Error callback for an ActionHost: it hides the loading indicator on the host's context, which
 * must be a BaseActivityView, then logs the exception's string form.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.ui.base.BaseActivityView;

class LoginErrorCallback implements Callback<Exception> {

    final ActionHost host;

    LoginErrorCallback(ActionHost host) {
        this.host = host;
    }

    @Override
    public void onResult(Exception e) {
        ((BaseActivityView) host.context).hideLoading();
        Logger.log(e.toString());
    }
}
