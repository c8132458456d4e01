/*
 * Drives a screen that either logs in or registers with phone and password, switching between the
 * two with a radio group, and can also start QQ, WeChat or Sina Weibo authorization through the
 * Umeng social service. onCreate wires the views and refills saved credentials. It then builds the
 * share service that onActivityResult later needs to pass sign-on replies back. Login and
 * registration are handed to LoginShareHelper. SMS-code requests and third-party binding run
 * through runAsync, with a task, a success callback and an error callback that each receive this
 * activity.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galvetor.lib.util.Validator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.CryptoUtil;
import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.LoadingDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

/**
 * 登录或注册用户
 */
public class V2_LoginActivity extends MasterActivity implements
		RadioGroup.OnCheckedChangeListener {

	EditText phoneEdit;
	private EditText pwdEdit;
	private EditText codeEdit;
	private CheckBox autoLoginCheck;

	private RadioGroup radioGroup;
	private LinearLayout codeLayout;
	private LinearLayout bottomLayout;

	private TextView qqView;
	private TextView weixinView;
	private TextView sinaView;
	private TextView forgetPwdView;

	Button getCodeButton;
	private Button loginButton;

	/**
	 * Package-private, like the response, uid and dialog fields below, so the helper objects
	 * constructed with this activity can reach them.
	 */
	int countdownSeconds = 60;
	String defaultText = "";
	Runnable countdownTask = new SmsCountdownTask3(this);

	private UMSocialService shareService;

	ApiResponse<Object> response;
	String uid;
	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		logTag = V2_LoginActivity.class.getSimpleName();
		setContentLayout(R.layout.v2_activity_login);

		// Created inside onCreate, so this Handler is bound to the main thread's looper.
		handler = new Handler();

		// Views must be found before initData runs, because it fills the phone and password
		// fields.
		initViews();
		initData();

		// 第三方登录服务
		shareService = LoginShareHelper.createShareService((Activity) this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void initViews() {
		super.initViews();
		codeEdit = (EditText) findViewById(R.id.etCode);
		phoneEdit = (EditText) findViewById(R.id.etPhone);
		pwdEdit = (EditText) findViewById(R.id.etPwd);

		forgetPwdView = (TextView) findViewById(R.id.tvForgetPwd);
		forgetPwdView.setOnClickListener(this);

		getCodeButton = (Button) findViewById(R.id.btGetCode);
		getCodeButton.setOnClickListener(this);
		loginButton = (Button) findViewById(R.id.btOk);
		loginButton.setOnClickListener(this);

		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		radioGroup.setOnCheckedChangeListener(this);

		codeLayout = (LinearLayout) findViewById(R.id.llCode);

		qqView = (TextView) findViewById(R.id.tvQQ);
		qqView.setOnClickListener(this);
		weixinView = (TextView) findViewById(R.id.tvWeixin);
		weixinView.setOnClickListener(this);
		sinaView = (TextView) findViewById(R.id.tvSina);
		sinaView.setOnClickListener(this);
		autoLoginCheck = (CheckBox) findViewById(R.id.cbAutoLogin);
		bottomLayout = (LinearLayout) findViewById(R.id.llButtom);
	}

	@Override
	public void initData() {
		super.initData();
		setTitle(getString(R.string.login_title_login));
		getTopBar().setVisibility(View.GONE);
		// 填充之前保存的用户名和密码
		fillSavedAccount();
	}

	/**
	 * 填充之前保存的用户名和密码
	 */
	private void fillSavedAccount() {
		try {
			// The saved phone number is passed as the first argument when decrypting the stored
			// password hex. If reading or decrypting throws, the error goes to setExtra and the
			// fields keep whatever was set before the failure, e.g. the phone but not the
			// password.
			String mobilePhone = UserPrefs.getUna(context);
			phoneEdit.setText(mobilePhone);
			String password = CryptoUtil.decryptFromHex(mobilePhone,
					UserPrefs.getPwd(context));
			pwdEdit.setText(password);
		} catch (Exception e) {
			setExtra(logTag, e.getLocalizedMessage());
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// 登录或注册
		case R.id.btOk:
			// What the button does depends on the checked radio button; if neither is checked,
			// nothing happens.
			switch (radioGroup.getCheckedRadioButtonId()) {
			case R.id.rdLogin:
				login();
				break;
			case R.id.rdRegister:
				register();
				break;
			default:
				break;
			}
			break;
		// 获取验证码
		case R.id.btGetCode:
			onGetCodeClick();
			break;
		// 忘记密码
		case R.id.tvForgetPwd:
			Bundle bundle = new Bundle();
			// The typed phone is passed on to the recovery screen; request code 1 brings its
			// result back through onActivityResult.
			bundle.putString("phone", phoneEdit.getText().toString());
			startPageForResultWithExtras(FindPasswordActivity.class, 1, bundle);
			break;
		// 调用QQ第三方登录
		case R.id.tvQQ:
			authorizeThirdParty(SHARE_MEDIA.QQ);
			break;
		// 调用微信第三方登录
		case R.id.tvWeixin:
			authorizeThirdParty(SHARE_MEDIA.WEIXIN);
			break;
		// 调用新浪微博第三方登录
		case R.id.tvSina:
			authorizeThirdParty(SHARE_MEDIA.SINA);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 找回密码成功返回后，重新填充保存的用户名和密码
		if (resultCode == RESULT_OK) {
			// Only resultCode is checked, so an OK result from any request, including an
			// authorization screen, reloads the saved credentials.
			fillSavedAccount();
		}

		// When a sign-on handler is registered for this request code, the reply is forwarded to it
		// so the authorization can complete; otherwise it is skipped.
		UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Login mode hides the SMS code row and shows the bottom block. Register mode reverses
		// both, and each mode sets its own title, button text and phone hint.
		switch (checkedId) {
		case R.id.rdLogin:
			setTitle(getString(R.string.login_title_login));
			loginButton.setText(getString(R.string.login_title_login));
			phoneEdit.setHint(R.string.login_username_tips);
			codeLayout.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.rdRegister:
			setTitle(getString(R.string.login_title_register));
			loginButton.setText(getString(R.string.login_title_register));
			phoneEdit.setHint(R.string.login_phone_tips);
			codeLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	private void onGetCodeClick() {
		// The number is trimmed before validation, so surrounding spaces do not block the request.
		if (!Validator.isMobile(phoneEdit.getText().toString().trim()))
			showMessage(R.string.sms_input_mobile);
		else
			requestSmsCode();
	}

	/**
	 * 执行获取短信验证码任务
	 */
	private void requestSmsCode() {
		// The sending message is shown while SmsSendTask runs, and success and failure go to
		// separate callbacks.
		runAsync(new SmsSendTask(this), new SmsSendCallback(this),
				new SmsErrorCallback(this), true,
				getString(R.string.sms_sending));
	}

	/**
	 * 登录
	 */
	private void login() {
		// Login only needs a non-empty username and password. Registration requires a valid mobile
		// number and an SMS code. The auto-login choice is passed along.
		if (TextUtils.isEmpty(phoneEdit.getText().toString()))
			showMessage(R.string.login_right_username);
		else if (TextUtils.isEmpty(pwdEdit.getText()))
			showMessage(R.string.login_right_pwd);
		else {
			LoginShareHelper.loginWithCredentials(this, phoneEdit.getText().toString(), pwdEdit.getText()
					.toString(), autoLoginCheck.isChecked());
		}
	}

	/**
	 * 注册
	 */
	private void register() {
		if (!Validator.isMobile(phoneEdit.getText().toString()))
			showMessage(R.string.sms_input_mobile);
		else if (TextUtils.isEmpty(codeEdit.getText()))
			showMessage(R.string.sms_input_code);
		else if (TextUtils.isEmpty(pwdEdit.getText()))
			showMessage(R.string.login_right_pwd);
		else {
			// The SMS code travels in the binding's scan field.
			AccountBinding registerAccount = new AccountBinding();
			registerAccount.setMobile_phone(phoneEdit.getText().toString());
			registerAccount.setPassword(pwdEdit.getText().toString());
			registerAccount.setScan(codeEdit.getText().toString());
			LoginShareHelper.register(this, registerAccount);
		}
	}

	/**
	 * 使用第三方账号授权登录
	 */
	private void authorizeThirdParty(final SHARE_MEDIA platform) {
		// The authorization result arrives in ThirdPartyAuthListener, which is given this
		// activity.
		shareService.doOauthVerify(context, platform,
				new ThirdPartyAuthListener(this));
	}

	/**
	 * 获取第三方平台的用户信息
	 */
	void fetchThirdPartyData(final SHARE_MEDIA platform) {
		// Package-private, unlike the private flow methods, so other code in the package can call
		// it. The listener is told which platform the returned data belongs to.
		shareService.getPlatformInfo(context, platform,
				new ThirdPartyDataListener(this, platform));
	}

	/**
	 * 绑定第三方账号信息并登录
	 */
	void bindThirdPartyAccount(AccountBinding accountBinding) {
		// The same binding goes to both the task and its success callback, and failures use the
		// login error callback.
		runAsync(new ThirdPartyBindTask(this, accountBinding),
				new ThirdPartyBindCallback(this, accountBinding),
				new LoginErrorCallback(this), true,
				getString(R.string.alert_msg_loading));
	}
}
