/*
 * Exception callback for the SMS code request; it discards the exception, so a failed send shows
 * nothing and starts no countdown.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class ForgetPasswordSilentErrorCallback implements Callback<Exception> {
    final FindPasswordActivity activity;

    ForgetPasswordSilentErrorCallback(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception exception) {
        // 忽略
    }
}
