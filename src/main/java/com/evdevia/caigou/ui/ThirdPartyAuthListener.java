/*
 * Drives the first step of third-party login: a loading dialog opens when authorization starts, a
 * successful result with a non-empty uid stores it and fetches the platform's user data, and
 * errors, empty uids and cancellation dismiss the dialog, with a message for errors and empty
 * uids.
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

class ThirdPartyAuthListener implements SocializeListeners.UMAuthListener {
    final V2_LoginActivity activity;

    ThirdPartyAuthListener(V2_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        activity.loadingDialog = LoadingDialog.createLoadingDialog(activity.context).setMessage((CharSequence) activity.getString(R.string.loading));
        activity.loadingDialog.show();
    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA platform) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        activity.showMessage(e.getLocalizedMessage());
    }

    @Override
    public void onComplete(Bundle value, SHARE_MEDIA platform) {
        // The uid is stored on the activity because ThirdPartyDataListener later puts it into the
        // user data map.
        activity.uid = value.getString("uid");
        Logger.log("uid:" + activity.uid);
        if (!TextUtils.isEmpty(activity.uid)) {
            // The dialog is not dismissed on this path.
            activity.fetchThirdPartyData(platform);
        } else {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.dismiss();
            }
            activity.showMessage(R.string.auth_failed);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        // Cancellation only closes the dialog; no message is shown.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
