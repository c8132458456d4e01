/*
 * Stand-in for the umeng social SDK's service settings (not on any registry; the callers never
 * name this class, they reach it through UMSocialService.c() / getConfig()).
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

    /**
     * The handler waiting for this request code's activity result. Sign-in here never starts
     * another app for a result, so there is none.
     */
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }

    /** Registers a sign-in handler; nothing to keep, as sign-in needs no other app. */
    public void a(UMSsoHandler handler) {
    }

    /** The platforms offered in the share panel; sharing here reports done whatever they are. */
    public void a(SHARE_MEDIA... platforms) {
    }
}
