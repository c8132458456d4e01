/*
 * One-second tick of the SMS resend countdown. Each run decrements countdownSeconds, shows the
 * remaining seconds on the disabled button and reposts itself. When the count reaches zero, it
 * restores the button text and sets the count back to 60.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;

class SmsCountdownTask2 implements Runnable {
    final FindPasswordActivity activity;

    SmsCountdownTask2(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownSeconds--;
        // For example, starting from 60 the first run shows 59. The 60th run reaches 0, re-enables
        // the button and resets countdownSeconds to 60 for the next send.
        if (activity.countdownSeconds <= 0) {
            activity.handler.removeCallbacks(this);
            activity.getCodeButton.setText(activity.getString(R.string.sms_get_code));
            activity.getCodeButton.setEnabled(true);
            activity.countdownSeconds = 60;
        } else {
            activity.getCodeButton.setEnabled(false);
            activity.getCodeButton.setText(String.format(activity.getString(R.string.sms_send_retry), activity.countdownSeconds));
            activity.handler.postDelayed(this, 1000);
        }
    }
}
