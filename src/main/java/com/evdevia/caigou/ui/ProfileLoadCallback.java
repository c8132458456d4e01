/*
 * Applies a loaded profile to ProfileActivity. On SUCCESS the phone number and real name are each
 * shown and saved to UserPrefs only when non-empty, so an empty value keeps the previous text and
 * stored preference. NOT_LOGIN hides loading and closes the screen. FAIL shows the server message.
 */
package com.evdevia.caigou.ui;

import android.text.TextUtils;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;

class ProfileLoadCallback implements Callback<ApiResponse<BindAccountData>> {

	final ProfileActivity activity;

	ProfileLoadCallback(ProfileActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onResult(ApiResponse<BindAccountData> data) {
		switch (data.getStatus()) {
		case SUCCESS:
			activity.userProfile = data.getData().getProfile();
			if (!TextUtils.isEmpty(activity.userProfile.getMobile_phone())) {
				activity.mobileView.setText(activity.userProfile.getMobile_phone());
				UserPrefs.setMobile(activity.context, activity.userProfile.getMobile_phone());
			}
			
			if (!TextUtils.isEmpty(activity.userProfile.getReal_name())) {
				activity.nicknameView.setText(activity.userProfile.getReal_name());
				UserPrefs.setNickname(activity.context, activity.userProfile.getReal_name());
			}
			break;
		case NOT_LOGIN:
			activity.hideLoading();
			activity.finish();
			break;
		case FAIL:
			activity.showMessage(data.getMessage());
			break;
		}
	}
}
