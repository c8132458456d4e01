/*
 * Reacts to the profile update response. On SUCCESS it shows the message, saves the nickname and
 * contact person to UserPrefs and closes the screen; FAIL shows the message; NOT_LOGIN prompts
 * login.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

class EditProfileResultCallback implements Callback<ApiResponse<AccountBinding>> {

	final EditProfileActivity activity;

	EditProfileResultCallback(EditProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ApiResponse<AccountBinding> result) {
		switch (result.getStatus()) {
			case SUCCESS:
				activity.showMessage(result.getMessage());
				// The values come from shareInfo, which EditProfileTask filled from the inputs
				// before sending, so the saved prefs match what was submitted.
				UserPrefs.setNickname(activity.context, activity.shareInfo.getReal_name());
				UserPrefs.setContactPerson(activity.context, activity.shareInfo
						.getContact_person());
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
