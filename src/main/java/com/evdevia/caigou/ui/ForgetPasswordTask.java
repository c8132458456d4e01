/*
 * Background step that sends a ForgetPassword-scene SMS code to the number typed in phoneEdit. It
 * leaves the response in codeRequest and returns null, and ForgetPasswordCallback reads
 * codeRequest afterward.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.SmsCodeApi;
import com.evdevia.caigou.enums.SmsScene;

import java.util.concurrent.Callable;

class ForgetPasswordTask implements Callable {
    final FindPasswordActivity activity;

    ForgetPasswordTask(FindPasswordActivity activity) {
        this.activity = activity;
    }

    public Void call() throws Exception {
        activity.codeRequest = new SmsCodeApi(activity.context).sendSmsCode(activity.phoneEdit.getText().toString(), SmsScene.ForgetPassword);
        return null;
    }
}
