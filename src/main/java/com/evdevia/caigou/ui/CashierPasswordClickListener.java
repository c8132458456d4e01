/*
 * Handles the confirm button of the cashier password dialog by checking the entered password,
 * storing it on the activity and starting cash-on-delivery confirmation.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.evdevia.caigou.R;

class CashierPasswordClickListener implements DialogInterface.OnClickListener {

	final CashierActivity activity;

	private final EditText passwordInput;

	CashierPasswordClickListener(CashierActivity activity, EditText passwordInput) {
		this.activity = activity;
		this.passwordInput = passwordInput;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// With empty input only a hint is shown and the dialog stays open, so the user can retry.
		if (TextUtils.isEmpty(passwordInput.getText().toString())) {
			activity.showMessage(R.string.cashier_password_hint);
		} else {
			// payTag must be set before confirmCod() runs, because this is where the entered
			// password is handed to the activity.
			activity.payTag = passwordInput.getText().toString();
			activity.confirmCod();
			dialog.dismiss();
		}
	}
}
