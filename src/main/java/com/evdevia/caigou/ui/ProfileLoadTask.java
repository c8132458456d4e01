/*
 * A Callable whose call() delegates to loadProfile, building a UserService from the activity
 * context and returning fetchUserProfile.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;

import java.util.concurrent.Callable;

class ProfileLoadTask implements Callable<ApiResponse<BindAccountData>> {
	
	final ProfileActivity activity;

	ProfileLoadTask(final ProfileActivity ctx) {
		activity = ctx;
	}

	@Override
	public ApiResponse<BindAccountData> call() throws Exception {
		return loadProfile();
	}

	public ApiResponse<BindAccountData> loadProfile() throws Exception {
		return new UserService(activity.context).fetchUserProfile();
	}

}
