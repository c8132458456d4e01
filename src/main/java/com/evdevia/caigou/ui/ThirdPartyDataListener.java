/*
 * Receives the platform's user data, adds the stored uid, logs it under logTag, builds an
 * AccountBinding from it and passes that to bindThirdPartyAccount; the loading dialog is dismissed
 * either way.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.model.AccountBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class ThirdPartyDataListener implements SocializeListeners.UMDataListener {
    final V2_LoginActivity activity;
    /**
     * Holds the SHARE_MEDIA platform the data came from.
     */
    private final SHARE_MEDIA userInfo;

    ThirdPartyDataListener(V2_LoginActivity activity, SHARE_MEDIA userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(int i, Map<String, Object> map) {
        // A null map skips binding but still dismisses the dialog below.
        if (map != null) {
            map.put("uid", activity.uid);
            activity.setExtra(activity.logTag, map.toString());
            AccountBinding userFromPlatform = LoginShareHelper.buildUserFromPlatform(activity.context, userInfo, map);
            activity.bindThirdPartyAccount(userFromPlatform);
        }
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
