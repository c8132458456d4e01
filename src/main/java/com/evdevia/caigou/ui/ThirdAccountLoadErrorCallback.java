/*
 * Handles a load exception on ThirdAccountActivity by showing its content view and logging the
 * localized message; unlike the list error handler it does not redraw the adapter.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class ThirdAccountLoadErrorCallback implements Callback<Exception> {
    final ThirdAccountActivity activity;

    ThirdAccountLoadErrorCallback(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception error) {
        activity.showContent();
        Logger.log(error.getLocalizedMessage());
    }
}
