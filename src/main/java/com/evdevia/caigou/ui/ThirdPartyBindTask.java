/*
 * Asks the server whether the third-party account with userInfo's platform uid is bound to a local
 * account.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

import java.util.concurrent.Callable;

class ThirdPartyBindTask implements Callable {
    final V2_LoginActivity activity;
    private final AccountBinding userInfo;

    ThirdPartyBindTask(V2_LoginActivity activity, AccountBinding userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public Object call() throws Exception {
        return bindAccount();
    }

    /**
     * The response is returned for ThirdPartyBindCallback rather than stored on the activity,
     * unlike the Void tasks that write activity fields.
     */
    public ApiResponse<AccountBinding> bindAccount() throws Exception {
        // 检测第三方账号是否已绑定本地账号
        return new UserService(activity.context).checkBound(userInfo.getPlatform_uid());
    }
}
