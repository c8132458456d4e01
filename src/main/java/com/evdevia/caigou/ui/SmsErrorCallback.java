/*
 * Ignores exceptions from sending the SMS code; no message appears and no countdown starts.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class SmsErrorCallback implements Callback<Exception> {
    final V2_LoginActivity activity;

    SmsErrorCallback(V2_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
