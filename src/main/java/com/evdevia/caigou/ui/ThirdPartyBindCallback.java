/*
 * Routes the bound-check result for a third-party account: failure shows the server message;
 * success either hands userInfo to LoginShareHelper.thirdPartyLogin when a local account is
 * already bound, or opens V2_LoginThirdActivity with userInfo under "share_info" and closes the
 * login screen.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;

import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

class ThirdPartyBindCallback implements Callback<ApiResponse<AccountBinding>> {
    final V2_LoginActivity activity;
    private final AccountBinding userInfo;

    ThirdPartyBindCallback(V2_LoginActivity activity, AccountBinding userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onResult(ApiResponse<AccountBinding> result) {
        switch (result.getStatus()) {
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
            case SUCCESS:
                // On success the payload must be non-null, since isBind_local_account is read
                // without a check.
                if (result.getData().isBind_local_account()) {
                    LoginShareHelper.thirdPartyLogin(activity, userInfo);
                } else {
                    Bundle args = new Bundle();
                    args.putSerializable("share_info", userInfo);
                    activity.startPageWithExtras(V2_LoginThirdActivity.class, args);
                    activity.finish();
                }
                break;
        }
    }
}
