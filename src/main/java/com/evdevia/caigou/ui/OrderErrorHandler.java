/*
 * Failure callback for OrderActivity that hides the loading indicator and logs the exception's
 * toString, which gives its class name and message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class OrderErrorHandler implements Callback<Exception> {

	final OrderActivity activity;

	OrderErrorHandler(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception ex) {
		activity.hideLoading();
		Logger.log(ex.toString());
	}
	
}
