/*
 * Failure callback for PaymentActivity that shows the server_busy message and logs the exception's
 * toString.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class PaymentErrorHandler implements Callback<Exception> {
	
	final PaymentActivity activity;

	PaymentErrorHandler(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception ex) {
		activity.showMessage(R.string.server_busy);
		Logger.log(ex.toString());
	}

}
