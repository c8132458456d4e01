/*
 * Requests a registration-scene SMS code for the number typed in phoneEdit and stores the response
 * in response for SmsSendCallback.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.SmsCodeApi;
import com.evdevia.caigou.enums.SmsScene;

import java.util.concurrent.Callable;

class SmsSendTask implements Callable {
    final V2_LoginActivity activity;

    SmsSendTask(V2_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return sendSms();
    }

    public Void sendSms() throws Exception {
        // The phone text is sent as typed, without trimming or checks here.
        activity.response = new SmsCodeApi(activity.context).sendSmsCode(activity.phoneEdit.getText().toString(), SmsScene.Register);
        return null;
    }
}
