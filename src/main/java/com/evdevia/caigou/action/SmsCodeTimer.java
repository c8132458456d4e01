/*
 * Fills an EditText with a six-digit code from an incoming SMS. The constructor registers an
 * SmsReceiver for SMS_RECEIVED at top priority; the receiver stores the extracted code here and
 * signals SmsCodeHandler, which writes it to the field. unregisterReceiver must be called to end
 * the registration.
 */
package com.evdevia.caigou.action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsCodeTimer {

	EditText editText;
	// 匹配短信中的6位数字验证码
	private String codePattern = "(?<!\\d)\\d{6}(?!\\d)";
	private BroadcastReceiver smsReceiver;
	private IntentFilter intentFilter;
	String code;
	Handler handler;

	private Context context;

	public SmsCodeTimer(Context context, EditText editText) {
		super();
		this.editText = editText;
		this.context = context;
		registerReceiver();
	}

	private void registerReceiver() {
		handler = new SmsCodeHandler(this);
		intentFilter = new IntentFilter();
		intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
		intentFilter.setPriority(Integer.MAX_VALUE);
		smsReceiver = new SmsReceiver(this);
		context.registerReceiver(smsReceiver, intentFilter);
	}

	/**
	 * The lookarounds require exactly six digits not inside a longer run: "code 123456." gives
	 * "123456", while "1234567" gives no match. Empty input gives null.
	 */
	final String extractCode(String msg) {
		String code = null;
		if (!TextUtils.isEmpty(msg)) {

			Pattern p = Pattern.compile(codePattern);
			Matcher m = p.matcher(msg);
			if (m.find()) {
				code = m.group();
			}
		}

		return code;
	}

	public void unregisterReceiver() {
		if (context != null)
			context.unregisterReceiver(smsReceiver);
	}

}
