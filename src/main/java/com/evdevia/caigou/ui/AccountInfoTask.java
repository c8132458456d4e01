/*
 * Callable that asks the server to bind the activity's shareInfo to a local account and returns
 * the ApiResponse holding the AccountBinding. It reads the activity's context and shareInfo at
 * call time.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

class AccountInfoTask implements Callable<ApiResponse<AccountBinding>> {
    final BindAccountActivity activity;

    AccountInfoTask(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<AccountBinding> call() throws Exception {
        return fetchAccountInfo();
    }

    public ApiResponse<AccountBinding> fetchAccountInfo() throws Exception {
        UserService accountApi = new UserService(activity.context);
        // A new UserService is built on each call, so no service state carries over between runs.
        return accountApi.bindLocalAccount(activity.shareInfo);
    }
}
