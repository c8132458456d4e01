/*
 * Umeng user-info listener for ThirdAccountActivity. When data arrives it adds the uid saved
 * during authorization, records the map as an extra under the activity's log tag, builds an
 * AccountBinding via LoginShareHelper and passes it to refreshBinding; whether or not data
 * arrived, it then redraws the adapter and closes the loading dialog.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.model.AccountBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class ThirdAccountUserInfoListener implements SocializeListeners.UMDataListener {
    final ThirdAccountActivity activity;
    private final SHARE_MEDIA shareInfo;

    ThirdAccountUserInfoListener(ThirdAccountActivity activity, SHARE_MEDIA info) {
        this.activity = activity;
        this.shareInfo = info;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(int status, Map<String, Object> info) {
        if (info != null) {
            // The uid from authorization is put into the map before it is recorded and converted,
            // replacing any uid key the platform returned.
            info.put("uid", activity.currentPlatform);
            activity.setExtra(activity.logTag, info.toString());
            AccountBinding user = LoginShareHelper.buildUserFromPlatform(activity.context, shareInfo, info);
            activity.refreshBinding(user);
        }
        activity.refreshAdapter();
        if (activity.platformPopup != null) activity.platformPopup.dismiss();
    }
}
