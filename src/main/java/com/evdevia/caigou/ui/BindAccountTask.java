/*
 * Callable that logs in with the username and password typed into BindAccountActivity and returns
 * the ApiResponse holding BindAccountData.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;

class BindAccountTask implements Callable<ApiResponse<BindAccountData>> {
    final BindAccountActivity activity;

    BindAccountTask(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<BindAccountData> call() throws Exception {
        return bindAccount();
    }

    public ApiResponse<BindAccountData> bindAccount() throws Exception {
        UserService accountApi = new UserService(activity.context);
        // The text is read from the input fields when call runs, so it reflects whatever the
        // fields hold at that moment.
        return accountApi.loginUser(activity.usernameInput.getText().toString(), activity.pwdInput.getText().toString());
    }
}
