package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.callback.Callback;

class CashierPayErrorCallback implements Callback<Exception> {

	final CashierActivity activity;

	CashierPayErrorCallback(CashierActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception result) {
		activity.dismissProgress();
		Logger.log(result.getLocalizedMessage());
	}
}
