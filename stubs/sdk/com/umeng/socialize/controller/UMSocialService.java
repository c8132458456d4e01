/*
 * Stand-in for the umeng social SDK's service (not on any registry): a sign-in service, not
 * rebuilt. Sign-in reports the account that the system properties "umeng.social.uid",
 * "umeng.social.name" and "umeng.social.avatar" give (a test may set them); with no uid the
 * sign-in is cancelled. Opening the share panel reports the share done ("分享成功").
 * The readable names (getConfig, doOauthVerify, getPlatformInfo, openShare) and the obfuscated
 * ones (c, a) are the same operations.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

import java.util.HashMap;
import java.util.Map;

public class UMSocialService {

    private final SocializeConfig config = new SocializeConfig();

    UMSocialService() {
    }

    public SocializeConfig c() {
        return config;
    }

    public SocializeConfig getConfig() {
        return c();
    }

    /** Share text; sharing reports done without sending it anywhere. */
    public void a(String text) {
    }

    /** Share content for one platform; sharing reports done without sending it anywhere. */
    public void a(UMediaObject media) {
    }

    /** Sign-in with the platform's account. */
    public void a(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        String uid = System.getProperty("umeng.social.uid", "");
        if (uid.isEmpty()) {
            listener.onCancel(platform);
            return;
        }
        Bundle value = new Bundle();
        value.putString("uid", uid);
        listener.onComplete(value, platform);
    }

    public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        a(context, platform, listener);
    }

    /** Profile of the signed-in account: null when none is given. */
    public void a(Context context, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
        listener.onStart();
        String uid = System.getProperty("umeng.social.uid", "");
        if (uid.isEmpty()) {
            listener.onComplete(0, null);
            return;
        }
        String name = System.getProperty("umeng.social.name", uid);
        String avatar = System.getProperty("umeng.social.avatar", "");
        Map<String, Object> info = new HashMap<>();
        if (platform == SHARE_MEDIA.WEIXIN) {
            info.put("unionid", uid);
            info.put("nickname", name);
            info.put("headimgurl", avatar);
        } else {
            info.put("uid", uid);
            info.put("screen_name", name);
            info.put("profile_image_url", avatar);
        }
        listener.onComplete(200, info);
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
        a(context, platform, listener);
    }

    /** Opens the share panel: the share is reported done. */
    public void openShare(Activity activity, boolean forceLogin) {
        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
    }

    public void a(Activity activity, boolean forceLogin) {
        openShare(activity, forceLogin);
    }
}
