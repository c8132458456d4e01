/*
 * Requests an SMS code for a mobile number, picking the endpoint from the SmsScene and posting the
 * number as a request parameter. The builder's client is released after the post returns and
 * before the response is handed back.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.enums.SmsScene;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.action.RequestBuilder;

import java.util.HashMap;

public class SmsCodeApi extends BaseApi {
    private Context context;

    public SmsCodeApi(Context context) {
        this.context = context;
    }

    /**
     * 发送验证码
     */
    public ApiResponse<Object> sendSmsCode(String mobile, SmsScene scene) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("mobile_phone", mobile);

        ApiRequest request = new ApiRequest(context);
        // each scene has its own SMS endpoint
        switch (scene) {
            // A null scene makes this switch throw NullPointerException; a scene other than these
            // three leaves setUrl uncalled.
            case ForgetPassword:
                request.setUrl(ApiUrls.SMS_PASSWORD_URL);
                break;
            case Register:
                request.setUrl(ApiUrls.SMS_REGISTER_SCAN_URL);
                break;
            case BindMobile:
                request.setUrl(ApiUrls.SMS_MOBILE_URL);
                break;
        }
        // The number goes in through setParams even though the call is a POST; no form body is
        // set.
        request.setParams(data);

        RequestBuilder<Object> requestBuilder = new RequestBuilder<>(request, Object.class);
        ApiResponse<Object> response = requestBuilder.post();
        // releaseClient runs after post has produced the response object, and this is the only
        // call to it in these API classes.
        requestBuilder.releaseClient();

        return response;
    }
}
