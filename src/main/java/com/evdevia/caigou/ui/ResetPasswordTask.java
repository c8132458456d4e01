/*
 * Background step that builds an AccountBinding from the form fields and submits it through
 * UserService.resetPassword. It leaves the response in resetRequest for ResetPasswordCallback.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;

import java.util.concurrent.Callable;

class ResetPasswordTask implements Callable {
    final FindPasswordActivity activity;

    ResetPasswordTask(FindPasswordActivity activity) {
        this.activity = activity;
    }

    public Void call() throws Exception {
        AccountBinding accountBinding = new AccountBinding();
        accountBinding.setMobile_phone(activity.phoneEdit.getText().toString());
        accountBinding.setPassword(activity.passwordEdit.getText().toString());
        // The same password field fills both password and password_confirm, so the confirmation
        // sent always matches.
        accountBinding.setPassword_confirm(activity.passwordEdit.getText().toString());
        // The SMS code typed in codeEdit is sent in the scan field.
        accountBinding.setScan(activity.codeEdit.getText().toString());
        activity.resetRequest = new UserService(activity.context).resetPassword(accountBinding);
        return null;
    }
}
