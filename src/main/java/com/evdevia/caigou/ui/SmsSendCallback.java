package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.callback.Callback;

/**
 * On success, starts the resend countdown.
 */
class SmsSendCallback implements Callback<Void> {
    final V2_LoginActivity activity;

    SmsSendCallback(V2_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.smsResult != null) {
            switch (activity.smsResult.getStatus()) {
                case FAIL:
                    activity.showToast(activity.smsResult.getMessage());
                    break;
                case SUCCESS:
                    activity.showToast(activity.getString(R.string.sms_send_success));
                    // Posting while a countdown is already running would double the tick rate.
                    activity.handler.post(activity.countdownTask);
                    break;
            }
        } else {
            activity.showToast(activity.getString(R.string.server_busy));
        }
    }
}
