/*
 * Failure callback for ProfileActivity that logs the exception's localized message, then hides the
 * loading indicator.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class ProfileErrorHandler implements Callback<Exception> {

	final ProfileActivity activity;

	ProfileErrorHandler(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception ex) {
		Logger.log(ex.getLocalizedMessage());
		activity.hideLoading();
	}
	
}
