/*
 * Reacts to the SMS code request for password recovery. On SUCCESS it shows the sent message and
 * starts the resend countdown; on FAIL it shows the server message. With no stored response it
 * shows the server-busy text.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class ForgetPasswordCallback implements Callback<Void> {
    final FindPasswordActivity activity;

    ForgetPasswordCallback(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void incoming) {
        if (activity.codeRequest != null) {
            switch (activity.codeRequest.getStatus()) {
                case SUCCESS:
                    activity.showMessage(activity.getString(R.string.sms_send_success));
                    // post runs countdownTask on the handler's thread without a delay.
                    activity.handler.post(activity.countdownTask);
                    break;
                case FAIL:
                    activity.showMessage(activity.codeRequest.getMessage());
                    break;
            }
        } else {
            activity.showMessage(activity.getString(R.string.server_busy));
        }
    }
}
