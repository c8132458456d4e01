/*
 * Callable that submits the phone number and the typed code from BindMobileActivity for
 * verification and returns the ApiResponse holding an AccountBinding.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

class BindMobileTask implements Callable<ApiResponse<AccountBinding>> {
    final BindMobileActivity activity;

    BindMobileTask(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<AccountBinding> call() throws Exception {
        return bindMobile();
    }

    public ApiResponse<AccountBinding> bindMobile() throws Exception {
        AccountBinding platformBinding = new AccountBinding();
        platformBinding.setMobile_phone(activity.phoneInput.getText().toString());
        // The code from codeInput is sent in the binding's scan field.
        platformBinding.setScan(activity.codeInput.getText().toString());
        UserService accountApi = new UserService(activity.context);
        // Both fields are read from the views at call time, and a new UserService is created on
        // each run.
        return accountApi.verifyMobile(platformBinding);
    }
}
