/*
 * Copies the owner's latest code into its EditText, when one is set, on the thread whose Looper
 * the handler was created on.
 */
package com.evdevia.caigou.action;

import android.os.Handler;
import android.os.Message;

class SmsCodeHandler extends Handler {
	final SmsCodeTimer owner;

	SmsCodeHandler(SmsCodeTimer owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {

		if (owner.editText != null)
			owner.editText.setText(owner.code);

	}
}
