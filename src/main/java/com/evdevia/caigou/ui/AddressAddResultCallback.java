/*
 * Reacts to a finished address submission by switching on the status held in the activity's
 * request, since the Void argument can only be null.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;

import com.evdevia.caigou.task.Callback;

class AddressAddResultCallback implements Callback<Void> {

    final AddressAddActivity addressAddActivity;

    AddressAddResultCallback(AddressAddActivity addressAddActivity) {
        this.addressAddActivity = addressAddActivity;
    }

    @Override
    public void onResult(Void result) {
        switch (addressAddActivity.request.getStatus()) {
            // Not logged in: asks for login and leaves the form open.
            case NOT_LOGIN:
                addressAddActivity.promptLogin();
                break;
            case FAIL:
                addressAddActivity.showMessage(addressAddActivity.request.getMessage());
                break;
            // On success the message is shown, RESULT_OK is set for the caller, and the activity
            // closes; other statuses do nothing.
            case SUCCESS:
                addressAddActivity.showMessage(addressAddActivity.request.getMessage());
                addressAddActivity.setResult(Activity.RESULT_OK);
                addressAddActivity.finish();
                break;
            default:
                break;
        }
    }
}
