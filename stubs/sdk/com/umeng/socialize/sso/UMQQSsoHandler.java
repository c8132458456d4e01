/*
 * Stand-in for the umeng social SDK's QQ sign-in handler (not on any registry).
 */
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends UMSsoHandler {

    public UMQQSsoHandler(Activity activity, String appId, String appKey) {
    }

    /** The web address shared content links to; nothing is shared remotely here. */
    public void d(String url) {
    }
}
