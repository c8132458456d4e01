/*
 * Reports a background failure for an ActionHost. It hides the loading indicator on the host's
 * context, cast to BaseActivityView, and logs the exception's toString text.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.ui.base.BaseActivityView;

class RegisterErrorCallback implements Callback<Exception> {
    final ActionHost host;

    RegisterErrorCallback(ActionHost host) {
        this.host = host;
    }

    @Override
    public void onResult(Exception e) {
        ((BaseActivityView) host.context).hideLoading();
        Logger.log(e.toString());
    }
}
