/*
 * Reacts to the password change response. On SUCCESS it shows the message, saves the new password
 * from the input field to UserPrefs, returns RESULT_OK and closes; FAIL shows the message;
 * NOT_LOGIN prompts login.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;

import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

class ChangePasswordResultCallback implements Callback<ApiResponse<AccountBinding>> {

	final ChangePasswordActivity activity;

	ChangePasswordResultCallback(ChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ApiResponse<AccountBinding> result) {
		switch (result.getStatus()) {
			case SUCCESS:
				activity.showMessage(result.getMessage());
				// The password is read from newPasswordInput at callback time, so the field must
				// not change between submitting and the response.
				UserPrefs.setPwd(activity.context,
						activity.newPasswordInput.getText().toString());
				// RESULT_OK is set before finish() so the calling screen gets it.
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
				break;
			case FAIL:
				activity.showMessage(result.getMessage());
				break;
			case NOT_LOGIN:
				activity.promptLogin();
				break;
		}
	}
}
