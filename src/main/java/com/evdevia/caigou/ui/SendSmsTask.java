/*
 * Callable that asks for an SMS code to be sent to the number in phoneInput and returns the raw
 * ApiResponse.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.SmsCodeApi;
import com.evdevia.caigou.enums.SmsScene;
import com.evdevia.caigou.model.ApiResponse;

class SendSmsTask implements Callable<ApiResponse<Object>> {
    final BindMobileActivity activity;

    SendSmsTask(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<Object> call() throws Exception {
        return sendSmsCode();
    }

    public ApiResponse<Object> sendSmsCode() throws Exception {
        SmsCodeApi smsCodeApi = new SmsCodeApi(activity.context);
        // SmsScene.BindMobile marks the request as belonging to the bind-mobile flow. The number
        // is read from the view at call time.
        return smsCodeApi.sendSmsCode(activity.phoneInput.getText().toString(), SmsScene.BindMobile);
    }
}
