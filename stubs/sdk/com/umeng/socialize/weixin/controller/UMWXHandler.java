/*
 * Stand-in for the umeng social SDK's WeChat handler (not on any registry); d(true) marks the
 * WeChat-Circle handler.
 */
package com.umeng.socialize.weixin.controller;

import android.app.Activity;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {

    public UMWXHandler(Activity activity, String appId, String appSecret) {
    }

    public void d(boolean circle) {
    }

    public void e(boolean flag) {
    }
}
