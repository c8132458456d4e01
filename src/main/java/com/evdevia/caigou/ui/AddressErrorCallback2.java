package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.callback.Callback;

/**
 * Shows the load-error state and logs the exception text.
 */
class AddressErrorCallback2 implements Callback<Exception> {
    final AddressActivity activity;

    AddressErrorCallback2(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        activity.showLoadError();
        Logger.log(e.toString());
    }
}
