/*
 * Copies the nickname and contact person fields into the activity's shareInfo, then sends that
 * object to UserService.updateProfile and returns the response.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

import java.util.concurrent.Callable;

class EditProfileTask implements Callable {

	final EditProfileActivity activity;

	EditProfileTask(EditProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object call() throws Exception {
		return submitProfile();
	}

	public ApiResponse<AccountBinding> submitProfile() throws Exception {
		// shareInfo is changed in place before the request, so it already holds the new values
		// even if the update fails.
		activity.shareInfo.setReal_name(activity.nicknameInput.getText().toString());
		activity.shareInfo.setContact_person(activity.contactPersonInput.getText().toString());
		return new UserService(activity.context).updateProfile(activity.shareInfo);
	}
}
