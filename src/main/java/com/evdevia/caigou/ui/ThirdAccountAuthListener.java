/*
 * Umeng authorization listener for ThirdAccountActivity. onStart creates and shows a loading
 * dialog kept in platformPopup; error and cancel redraw the account adapter and close that dialog;
 * completion stores the returned uid in currentPlatform and, when it is present, goes on to fetch
 * the platform's user info.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.widgets.LoadingDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class ThirdAccountAuthListener implements SocializeListeners.UMAuthListener {
    final ThirdAccountActivity activity;

    ThirdAccountAuthListener(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        // The dialog is stored on the activity so later callbacks, ThirdAccountUserInfoListener
        // among them, can dismiss it.
        activity.platformPopup = LoadingDialog.createLoadingDialog(activity.context).setMessage((CharSequence) activity.getString(R.string.loading));
        activity.platformPopup.show();
    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA platform) {
        activity.refreshAdapter();
        // platformPopup is null until onStart has run, hence the check before dismissing.
        if (activity.platformPopup != null) activity.platformPopup.dismiss();
        activity.showMessage(e.getLocalizedMessage());
    }

    @Override
    public void onComplete(Bundle value, SHARE_MEDIA platform) {
        activity.refreshAdapter();
        // The uid is kept on the activity because ThirdAccountUserInfoListener later adds it to
        // the user-info map.
        activity.currentPlatform = value.getString("uid");
        Logger.log("uid:" + activity.currentPlatform);
        // Only a non-empty uid continues to fetchUserInfo; an empty or missing one shows the
        // auth-failed string instead.
        if (!TextUtils.isEmpty(activity.currentPlatform)) {
            activity.fetchUserInfo(platform);
        } else {
            activity.showMessage(R.string.auth_failed);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        activity.refreshAdapter();
        // A cancelled authorization redraws the list and closes the dialog without any message.
        if (activity.platformPopup != null) activity.platformPopup.dismiss();
    }
}
