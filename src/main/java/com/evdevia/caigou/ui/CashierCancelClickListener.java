/*
 * Dialog button listener that shows the cashier_cancel message and then closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

import com.evdevia.caigou.R;

class CashierCancelClickListener implements DialogInterface.OnClickListener {

	final CashierActivity activity;

	CashierCancelClickListener(CashierActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.showMessage(R.string.cashier_cancel);
		dialog.dismiss();
	}
}
