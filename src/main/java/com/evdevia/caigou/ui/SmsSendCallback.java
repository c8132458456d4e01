/*
 * Handles the SMS send response stored in response: failure shows the server message, success
 * confirms and starts the resend countdown, and no response shows server-busy.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class SmsSendCallback implements Callback<Void> {
    final V2_LoginActivity activity;

    SmsSendCallback(V2_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.response != null) {
            switch (activity.response.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.response.getMessage());
                    break;
                case SUCCESS:
                    activity.showMessage(activity.getString(R.string.sms_send_success));
                    // post runs countdownTask without delay, whereas postDelayed would make the
                    // first tick wait.
                    activity.handler.post(activity.countdownTask);
                    break;
            }
        } else {
            activity.showMessage(activity.getString(R.string.server_busy));
        }
    }
}
