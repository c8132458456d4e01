/*
 * Shows the user's profile summary and sends taps to screens that edit the nickname, bind a
 * mobile, manage third-party accounts or change the password. initData shows the mobile and
 * nickname stored in UserPrefs at once. The profile is loaded again through runAsync on every
 * onResume, so coming back from an edit screen triggers a reload.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.ui.base.MasterActivity;

public class ProfileActivity extends MasterActivity {

	TextView nicknameView;
	TextView mobileView;
	
	private LinearLayout logoLayout;
	private LinearLayout nicknameLayout;
	private LinearLayout mobileLayout;
	private LinearLayout thirdAccountLayout;
	private LinearLayout pwdLayout;
	
	/**
	 * Stays null until something assigns it, and is passed as it is to EditProfileActivity.
	 */
	AccountBinding userProfile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_profile);
		context = ProfileActivity.this;
		initViews();
		initData();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after onCreate.
		loadProfile();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		nicknameView = (TextView) findViewById(R.id.tvNickname);
		mobileView = (TextView) findViewById(R.id.tvMobile);
		logoLayout = (LinearLayout) findViewById(R.id.llLogo);
		logoLayout.setOnClickListener(this);
		nicknameLayout = (LinearLayout) findViewById(R.id.llNickname);
		nicknameLayout.setOnClickListener(this);
		mobileLayout = (LinearLayout) findViewById(R.id.llMobile);
		mobileLayout.setOnClickListener(this);
		thirdAccountLayout = (LinearLayout) findViewById(R.id.llThird);
		thirdAccountLayout.setOnClickListener(this);
		pwdLayout = (LinearLayout) findViewById(R.id.llPwd);
		pwdLayout.setOnClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		setTitle(getString(R.string.profile_title));
		getDoneButton().setVisibility(View.INVISIBLE);
		// Shows the locally stored values before any load finishes.
		mobileView.setText(UserPrefs.getMobile(context));
		nicknameView.setText(UserPrefs.getNickname(context));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.llLogo:
			// Tapping the logo only shows the waiting message.
			showMessage(R.string.waiting);
			break;
		case R.id.llNickname:
			Bundle bundle = new Bundle();
			// Sent under the "share_info" key; it is null if the profile has not been set yet.
			bundle.putSerializable("share_info", userProfile);
			startPageWithExtras(EditProfileActivity.class, bundle);
			break;
		case R.id.llMobile:
			startPage(BindMobileActivity.class);
			break;
		case R.id.llThird:
			startPage(ThirdAccountActivity.class);
			break;
		case R.id.llPwd:
			startPage(ChangePasswordActivity.class);
			break;
		}
	}
	

	private void loadProfile(){
		runAsync(new ProfileLoadTask(this), new ProfileLoadCallback(this), new ProfileErrorHandler(this), false, getString(R.string.alert_msg_loading));
	}
}
