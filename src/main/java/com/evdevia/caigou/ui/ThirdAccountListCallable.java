/*
 * Loads the list of third-party account types for ThirdAccountActivity: call() delegates to
 * fetchThirdAccounts, which builds a UserService from the activity's context and returns the
 * fetchAccountTypes response, letting any exception pass up.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountTypeInfo;
import com.evdevia.caigou.model.ApiResponse;

import java.util.List;
import java.util.concurrent.Callable;

class ThirdAccountListCallable implements Callable<ApiResponse<List<AccountTypeInfo>>> {
    final ThirdAccountActivity activity;

    ThirdAccountListCallable(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<List<AccountTypeInfo>> call() throws Exception {
        return fetchThirdAccounts();
    }

    public ApiResponse<List<AccountTypeInfo>> fetchThirdAccounts() throws Exception {
        UserService userService = new UserService(activity.context);
        return userService.fetchAccountTypes();
    }
}
