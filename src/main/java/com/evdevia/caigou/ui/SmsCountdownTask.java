/*
 * Runnable that drives the resend countdown on BindMobileActivity's handler, once per second. It
 * keeps the get-code button disabled and shows the remaining seconds until the count reaches zero.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;

class SmsCountdownTask implements Runnable {
    final BindMobileActivity activity;

    SmsCountdownTask(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The count drops before the check. Starting from 60, the first run shows 59, and the 60th
        // run reaches 0 and restores the button.
        activity.countdownSeconds--;
        if (activity.countdownSeconds <= 0) {
            activity.handler.removeCallbacks(this);
            activity.getCodeButton.setText(activity.getString(R.string.sms_get_code));
            activity.getCodeButton.setEnabled(true);
            // Resetting the count to 60 means the next successful send starts a full countdown.
            activity.countdownSeconds = 60;
        } else {
            activity.getCodeButton.setEnabled(false);
            activity.getCodeButton.setText(String.format(activity.getString(R.string.sms_send_retry), activity.countdownSeconds));
            // The task schedules itself again one second later. The chain stops only when the zero
            // branch skips this step and removes any pending copy.
            activity.handler.postDelayed(this, 1000);
        }
    }
}
