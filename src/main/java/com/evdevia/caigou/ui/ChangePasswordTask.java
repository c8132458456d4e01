/*
 * Builds an AccountBinding from the original, new and confirmation password fields and sends it to
 * UserService.changePassword, returning the response as a Callable result.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

import java.util.concurrent.Callable;

class ChangePasswordTask implements Callable {

	final ChangePasswordActivity activity;

	ChangePasswordTask(ChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object call() throws Exception {
		return submitPassword();
	}

	public ApiResponse<AccountBinding> submitPassword() throws Exception {
		AccountBinding params = new AccountBinding();
		// All three fields are passed as typed; this task does not check that they are filled in
		// or that the new one and its confirmation match.
		params.setPassword(activity.originalPasswordInput.getText().toString());
		params.setPassword_new(activity.newPasswordInput.getText().toString());
		params.setPassword_confirm(activity.confirmPasswordInput.getText().toString());
		return new UserService(activity.context).changePassword(params);
	}
}
