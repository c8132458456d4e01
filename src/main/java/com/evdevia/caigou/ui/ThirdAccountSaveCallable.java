/*
 * Saves a third-party binding: call() delegates to saveAccount, which builds a UserService from
 * ThirdAccountActivity's context and returns the bindLocalAccount response for the AccountBinding
 * given at construction.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

import java.util.concurrent.Callable;

class ThirdAccountSaveCallable implements Callable<ApiResponse<AccountBinding>> {
    final ThirdAccountActivity activity;

    private final AccountBinding account;

    ThirdAccountSaveCallable(ThirdAccountActivity activity, AccountBinding account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public ApiResponse<AccountBinding> call() throws Exception {
        return saveAccount();
    }

    public ApiResponse<AccountBinding> saveAccount() throws Exception {
        UserService userService = new UserService(activity.context);
        return userService.bindLocalAccount(account);
    }
}
