/*
 * Handles a failed address submission by hiding the activity's loading indicator and logging the
 * exception's localized message; no message is shown to the user.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class AddressAddErrorCallback implements Callback<Exception> {

    final AddressAddActivity addressAddActivity;

    AddressAddErrorCallback(AddressAddActivity addressAddActivity) {
        this.addressAddActivity = addressAddActivity;
    }

    @Override
    public void onResult(Exception result) {
        addressAddActivity.hideLoading();
        Logger.error(result.getLocalizedMessage());
    }
}
