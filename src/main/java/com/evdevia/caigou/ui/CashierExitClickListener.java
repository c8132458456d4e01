/*
 * Dialog button listener that marks the back press as handled on the cashier screen, closes the
 * dialog and finishes the activity.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class CashierExitClickListener implements DialogInterface.OnClickListener {

	final CashierActivity activity;

	CashierExitClickListener(CashierActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The flag is set before finish() so the activity already sees the exit as handled while
		// it closes.
		activity.backHandled = true;
		dialog.dismiss();
		activity.finish();
	}
}
