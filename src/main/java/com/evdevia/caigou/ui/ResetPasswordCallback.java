/*
 * Handles the password reset response. On SUCCESS it shows the message, stores an encrypted form
 * of the phone and new password through UserPrefs.setUna, and finishes the screen. On FAIL it
 * shows the message, and with no stored response it shows the server-busy text.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import com.evdevia.caigou.R;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.action.CryptoUtil;
import com.evdevia.caigou.task.Callback;

class ResetPasswordCallback implements Callback<Void> {
    final FindPasswordActivity activity;

    ResetPasswordCallback(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void incoming) {
        if (activity.resetRequest != null) {
            switch (activity.resetRequest.getStatus()) {
                case SUCCESS:
                    activity.showMessage(activity.resetRequest.getMessage());

                    try {
                        // Phone and password are read from the edit fields again, so the fields
                        // must still hold what ResetPasswordTask sent.
                        String userId = CryptoUtil.encryptToHex(activity.phoneEdit.getText().toString(), activity.passwordEdit.getText().toString());
                        UserPrefs.setUna(activity.context, userId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // RESULT_CANCELED is returned to the caller before finishing.
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                    break;
                case FAIL:
                    activity.showMessage(activity.resetRequest.getMessage());
                    break;
            }
        } else {
            activity.showMessage(activity.getString(R.string.server_busy));
        }
    }
}
