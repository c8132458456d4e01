/*
 * Handles a failed address request for AddressActivity by showing the server-busy string and
 * writing the exception's text to the log.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class AddressErrorCallback implements Callback<Exception> {
    final AddressActivity activity;

    AddressErrorCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
        activity.showMessage(R.string.server_busy);
        // Only toString() is logged, so the exception type and message are recorded but the stack
        // trace is not.
        Logger.log(result.toString());

    }
}
