/*
 * Runs one tick of the SMS resend countdown: decrements countdownSeconds, shows the remaining
 * seconds and reposts itself after 1000 ms, or at zero re-enables the button and resets to 60.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;

class SmsCountdownTask3 implements Runnable {
    final V2_LoginActivity activity;

    SmsCountdownTask3(V2_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownSeconds--;
        // After a reset to 60, the first tick shows 59 and the sixtieth tick ends it.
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
