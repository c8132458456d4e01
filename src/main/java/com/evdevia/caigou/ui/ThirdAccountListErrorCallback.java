/*
 * Handles an exception from loading the account list by redrawing the adapter, returning the
 * activity to its content view and logging the localized message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class ThirdAccountListErrorCallback implements Callback<Exception> {
    final ThirdAccountActivity activity;

    ThirdAccountListErrorCallback(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception error) {
        activity.refreshAdapter();
        activity.showContent();
        Logger.log(error.getLocalizedMessage());
    }
}
