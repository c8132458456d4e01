/*
 * Background task that finishes the settlement of the activity's cash record and leaves the
 * response in activity.applyResponse for ApplyCashSuccessCallback; it returns null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.WalletApi;

import java.util.concurrent.Callable;

class SettlementLoader implements Callable<Void> {
	final ApplyCashActivity activity;

	SettlementLoader(ApplyCashActivity activity) {
		this.activity = activity;
	}

	@Override
	public Void call() throws Exception {
		return loadSettlement();
	}

	public Void loadSettlement() throws Exception {
		// Without a cash record no request is made.
		if(null != activity.cashRecord) {
			WalletApi api = new WalletApi(activity.context);
			activity.applyResponse = api.finishSettlement(activity.cashRecord.getSettlement_id());
		}

		return null;
	}
}
