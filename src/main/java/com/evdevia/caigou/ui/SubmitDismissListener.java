/*
 * Click listener that only dismisses the dialog it belongs to; OrderSubmitCallback passes itself
 * in for its failure dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class SubmitDismissListener implements DialogInterface.OnClickListener {
	
	final OrderSubmitCallback owner;

	SubmitDismissListener(OrderSubmitCallback orderSubmitCallback) {
		owner = orderSubmitCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
