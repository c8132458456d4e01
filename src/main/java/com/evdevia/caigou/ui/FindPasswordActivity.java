/*
 * Resets a forgotten password with an SMS code: the user enters a phone number, requests a code,
 * then submits the code together with a new password. Both requests go through runAsync, each with
 * a task, a result callback and an error callback that hold this activity, and onDoneClick submits
 * just like the OK button. SmsCodeTimer is attached to the code field in initData and unregistered
 * in onDestroy.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galvetor.lib.util.CommonUtils;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.SmsCodeTimer;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.ui.base.MasterActivity;

public class FindPasswordActivity extends MasterActivity {
	EditText phoneEdit, passwordEdit, codeEdit;
	Button getCodeButton;
	private Button okButton;

	ApiResponse<Object> codeRequest;
	ApiResponse<AccountBinding> resetRequest;

	private SmsCodeTimer smsCodeTimer;
	/**
	 * Countdown start value of 60 seconds. It is package-private like countdownTask, which is
	 * built with this activity during construction.
	 */
	int countdownSeconds = 60;
	Runnable countdownTask = new SmsCountdownTask2(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		logTag = FindPasswordActivity.class.getSimpleName();
		setContentLayout(R.layout.activity_find_password);
		// The handler is created on the main thread before any views are set up.
		handler = new Handler();
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		codeEdit = (EditText) findViewById(R.id.etCode);
		phoneEdit = (EditText) findViewById(R.id.etPhone);
		passwordEdit = (EditText) findViewById(R.id.etPwd);
		getCodeButton = (Button) findViewById(R.id.btGetCode);
		getCodeButton.setOnClickListener(this);
		okButton = (Button) findViewById(R.id.btOk);
		okButton.setOnClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();		
		setTitle(R.string.find_password);
		
		getBackButton().setImageResource(R.drawable.regenter);
		getRightFooter().setVisibility(View.INVISIBLE);
		
		String phone = getIntent().getStringExtra("phone");
		phoneEdit.setText(phone);
		// Created here with the code field; onDestroy later calls unregisterReceiver on it.
		smsCodeTimer = new SmsCodeTimer(this, codeEdit);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btOk:// 提交
			submit();
			break;
		case R.id.btGetCode:// 获取验证码
			onGetCodeClick();
			break;
		default:
			break;
		}
	}

	@Override
	public void onDoneClick() {
		submit();
	}

	private void onGetCodeClick() {
		// 检查手机号
		String phone = phoneEdit.getText().toString().trim();
		// Only the phone format is checked before asking for a code; the code and password fields
		// may still be empty.
		if (!CommonUtils.isPhoneNumber(phone)) {
			showMessage("请输入正确的手机号");
		} else {			
			requestSmsCode();
		}
	}
	private void requestSmsCode() {
		ForgetPasswordTask task = new ForgetPasswordTask(this);
		ForgetPasswordCallback resultCallback = new ForgetPasswordCallback(this);
		ForgetPasswordSilentErrorCallback errorCallback = new ForgetPasswordSilentErrorCallback(this);
		runAsync(task, resultCallback, errorCallback, true, getString(R.string.sms_sending));
	}

	/**
	 * Checks phone, then code, then new password, and stops at the first failure with a single
	 * message. For example, a valid phone with an empty code shows only the code prompt.
	 */
	private boolean validateInput() {
		boolean valid = false;
		// 检查手机号
		String phone = phoneEdit.getText().toString().trim();
		if (!CommonUtils.isPhoneNumber(phone)) {
			showMessage("请输入正确的手机号");
		} else if (TextUtils.isEmpty(codeEdit.getText())) {
			showMessage("请输入验证码");
		} else if (TextUtils.isEmpty(passwordEdit.getText())) {
			showMessage("请输入新密码");
		} else {
			valid = true;
		}

		return valid;
	}

	private void submit() {
		if (validateInput()) {
			resetPassword();
		}
	}

	private void resetPassword() {
		ResetPasswordTask task = new ResetPasswordTask(this);
		ResetPasswordCallback resultCallback = new ResetPasswordCallback(this);
		ResetPasswordSilentErrorCallback errorCallback = new ResetPasswordSilentErrorCallback(this);
		runAsync(task, resultCallback, errorCallback, true, "修改中...");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Relies on initData having created smsCodeTimer.
		smsCodeTimer.unregisterReceiver();
	}
}
