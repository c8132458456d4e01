/*
 * Sends an AccountBinding for ThirdAccountActivity: call() delegates to bindAccount, which builds
 * a UserService from the activity's context and returns the response of its unbindLocalAccount
 * call for the stored binding.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

import java.util.concurrent.Callable;

class ThirdAccountBindCallable implements Callable<ApiResponse<AccountBinding>> {
    final ThirdAccountActivity activity;

    /**
     * The binding given at construction, passed to the service as is.
     */
    private final AccountBinding account;

    ThirdAccountBindCallable(ThirdAccountActivity activity, AccountBinding account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public ApiResponse<AccountBinding> call() throws Exception {
        return bindAccount();
    }

    public ApiResponse<AccountBinding> bindAccount() throws Exception {
        UserService userService = new UserService(activity.context);
        return userService.unbindLocalAccount(account);
    }
}
