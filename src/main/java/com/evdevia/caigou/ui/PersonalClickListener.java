package com.evdevia.caigou.ui;

import android.view.View;

import com.galvetor.lib.util.ToastUtils;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.config.UserPrefs;

/**
 * Handles the logout and cancel buttons of the personal screen's exit popup.
 */
class PersonalClickListener implements View.OnClickListener {
	
	final PersonalActivity activity;
	
	PersonalClickListener(final PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_exit:
			// Logout (server, push alias, login flag) then clears session, id, name and email to
			// empty strings before reloading, so the reload shows the logged-out state.
			LoginShareHelper.logout(activity);
			UserPrefs.setSid(activity.context, "");
			UserPrefs.setUid(activity.context, "");
			UserPrefs.setUna(activity.context, "");
			UserPrefs.setUserEmail(activity.context, "");
			activity.loadData();
			activity.exitPopup.dismiss();
			ToastUtils.show(activity, "退出成功");
			break;
		case R.id.btn_cancel:
			activity.exitPopup.dismiss();
			break;
		}
	}
}
