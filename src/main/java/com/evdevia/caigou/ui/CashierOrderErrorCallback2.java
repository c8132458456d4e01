/*
 * Error callback for the cashier order request: it hides the loading indicator and logs the
 * exception's localized message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class CashierOrderErrorCallback2 implements Callback<Exception> {

	final CashierActivity activity;

	CashierOrderErrorCallback2(CashierActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception result) {
		activity.hideLoading();
		Logger.log(result.getLocalizedMessage());
	}
}
