package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.AccountInfoApi;
import com.evdevia.caigou.model.AccountInfo;
import com.evdevia.caigou.model.ApiResponse;

import java.util.concurrent.Callable;

/**
 * Runs off the UI thread through runAsync and only fetches the account info for the given activity.
 */
class AccountLoader implements Callable<ApiResponse<AccountInfo>> {
	final AccountActivity activity;

	AccountLoader(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public ApiResponse<AccountInfo> call() throws Exception {
		return loadAccount();
	}

	/**
	 * A new API object is built for each call using the activity's context.
	 */
	public ApiResponse<AccountInfo> loadAccount() throws Exception {
		AccountInfoApi api = new AccountInfoApi(activity.context);
		return api.getAccountInfo();
	}
}
