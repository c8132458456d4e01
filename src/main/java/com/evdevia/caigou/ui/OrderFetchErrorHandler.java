/*
 * Failure callback for OrderActivity that hides the loading indicator, then logs the exception's
 * toString, so the log shows type and message together.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class OrderFetchErrorHandler implements Callback<Exception> {
	
	final OrderActivity activity;

	OrderFetchErrorHandler(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception ex) {
		activity.hideLoading();
		Logger.log(ex.toString());
	}

}
