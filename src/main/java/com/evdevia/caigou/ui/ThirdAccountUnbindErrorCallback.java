/*
 * Handles an exception from the bound check by redrawing the adapter, showing the content view and
 * logging the localized message, the same steps as the list error handler.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class ThirdAccountUnbindErrorCallback implements Callback<Exception> {
    final ThirdAccountActivity activity;

    ThirdAccountUnbindErrorCallback(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception error) {
        activity.refreshAdapter();
        activity.showContent();
        Logger.log(error.getLocalizedMessage());
    }
}
