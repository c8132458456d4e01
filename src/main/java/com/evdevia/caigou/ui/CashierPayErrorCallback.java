/*
 * Error callback for the payment request: hides the loading indicator and logs the exception's
 * localized message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class CashierPayErrorCallback implements Callback<Exception> {

	final CashierActivity activity;

	CashierPayErrorCallback(CashierActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception result) {
		activity.hideLoading();
		Logger.log(result.getLocalizedMessage());
	}
}
