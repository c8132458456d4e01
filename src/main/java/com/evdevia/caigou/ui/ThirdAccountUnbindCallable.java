/*
 * Asks whether a platform account is already tied to a local account: call() delegates to
 * unbindAccount, which sends only the binding's platform uid to UserService.checkBound and returns
 * its response.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

import java.util.concurrent.Callable;

class ThirdAccountUnbindCallable implements Callable<ApiResponse<AccountBinding>> {
    final ThirdAccountActivity activity;

    /**
     * Only the platform uid of this binding is read when the request runs.
     */
    private final AccountBinding account;

    ThirdAccountUnbindCallable(ThirdAccountActivity activity, AccountBinding account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public ApiResponse<AccountBinding> call() throws Exception {
        return unbindAccount();
    }

    public ApiResponse<AccountBinding> unbindAccount() throws Exception {
        UserService userService = new UserService(activity.context);
        return userService.checkBound(account.getPlatform_uid());
    }
}
