/*
 * On a failed address request, restores the activity's content view and logs the exception's
 * string form.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class AddressErrorCallback2 implements Callback<Exception> {
    final AddressActivity activity;

    AddressErrorCallback2(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        activity.showContent();
        Logger.log(e.toString());
    }
}
