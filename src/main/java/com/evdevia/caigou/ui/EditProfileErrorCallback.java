/*
 * Error callback for the profile update: hides the loading indicator and logs the exception's
 * string form.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class EditProfileErrorCallback implements Callback<Exception> {

	final EditProfileActivity activity;

	EditProfileErrorCallback(EditProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception result) {
		activity.hideLoading();
		Logger.log(result.toString());
	}
}
