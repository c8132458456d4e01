/*
 * Shows the personal centre screen. It switches between a login prompt and the logged-in user's
 * details, based on the uid and name stored in UserPrefs. Buttons lead to settings, to login and
 * to an exit popup whose clicks go to PersonalClickListener. Returning with result code 100
 * refreshes the view. onCreate binds the views and starts a data load through runAsync, while the
 * click listeners and the login-state refresh are set up in initData.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.ExitPopup;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.ui.base.BaseActivity;
import com.evdevia.caigou.widgets.CustomScrollView;

public class PersonalActivity extends BaseActivity implements View.OnClickListener {

	private ImageView backgroundImage = null;

	private Button loginButton;

	private  CustomScrollView scrollView = null;

	private ImageButton moreButton;

	ExitPopup exitPopup;

	private Button exitButton;

	private LinearLayout loginLayout;
	private RelativeLayout infoLayout;
	private LinearLayout otherLayout;
	private TextView usernameView;

	private ImageButton backButton;
	
	private Intent intent = null;

	/**
	 * Request code used when launching the login screen.
	 */
	private int requestCode = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal);
		initViews();
		this.loadData();
	}

	/**
	 * 重写点击返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false without calling super.onKeyDown, so no key press, back included, gets the
		// base class handling here.
		return false;
	}

	final void loadData(){
		runAsync(new PersonalRefreshTask(this), new PersonalRefreshCallback(this), new PersonalErrorHandler(this), true, getResources().getString(R.string.alert_msg_loading, true));
	}

	@Override
	public void initViews() {
		backgroundImage = (ImageView) findViewById(R.id.personal_background_image);
		loginButton = (Button) findViewById(R.id.personal_login_button);
		scrollView = (CustomScrollView) findViewById(R.id.personal_scrollView);
		moreButton = (ImageButton) findViewById(R.id.personal_more_button);
		exitButton = (Button) findViewById(R.id.personal_btn_exit);
		backButton = (ImageButton) findViewById(R.id.personal_button_back);
		loginLayout = (LinearLayout) findViewById(R.id.personal_layout_login);
		infoLayout = (RelativeLayout) findViewById(R.id.personal_layout_info);
		otherLayout = (LinearLayout) findViewById(R.id.personal_layout_other);
		usernameView = (TextView) findViewById(R.id.personal_textview_username);
	}

	final void onDataLoaded(){}

	@Override
	public void initData() {
		// initViews must have run first, or scrollView and backgroundImage are null.
		scrollView.setImageView(backgroundImage);
		loginButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);
		exitButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		
		refreshLoginState();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.personal_button_back:
				finish();
				break;
			case R.id.personal_more_button:
				intent = new Intent(this, SettingActivity.class);
				startActivity(intent);
			  break;
			case R.id.personal_login_button:
				intent = new Intent(this, V2_LoginActivity.class);
				// Launched for a result so onActivityResult can refresh the login state
				// afterwards.
				startActivityForResult(intent,requestCode);
				break;
			case R.id.personal_btn_exit:
				// A new popup is built on each tap, with exitListener handling its buttons.
				exitPopup = new ExitPopup(PersonalActivity.this, exitListener);
				exitPopup.showAtLocation((View) findViewById(R.id.layout_personal), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				break;

		}
	}

	/**
	 * Created with the other instance fields, before onCreate runs, so it exists before any exit
	 * popup is built.
	 */
	private View.OnClickListener exitListener = new PersonalClickListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Checks the result code for 100, not the request code; any other result leaves the view
		// as it was.
		if(resultCode == 100){
			refreshLoginState();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void refreshLoginState(){
		// An empty uid shows the login prompt and hides the info and other sections. Otherwise the
		// reverse happens, and the stored name is shown.
		if(UserPrefs.getUid(context).equals("")){
			infoLayout.setVisibility(View.GONE);
			loginLayout.setVisibility(View.VISIBLE);
			otherLayout.setVisibility(View.GONE);
			usernameView.setText("");
		}else{
			infoLayout.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);
			otherLayout.setVisibility(View.VISIBLE);
			usernameView.setText(UserPrefs.getUna(context));
		}
	}
}
