/*
 * Exception callback for the reset request; it drops the exception, so a failed reset leaves the
 * screen open with no message.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class ResetPasswordSilentErrorCallback implements Callback<Exception> {
    final FindPasswordActivity activity;

    ResetPasswordSilentErrorCallback(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception exception) {
        // 忽略
    }
}
