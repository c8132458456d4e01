/*
 * Sends the activity's accountInfo through AccountInfoApi.saveAccount and returns the API
 * response, wrapped as a Callable so it can run as a task.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.AccountInfoApi;
import com.evdevia.caigou.model.AccountInfo;
import com.evdevia.caigou.model.ApiResponse;

import java.util.concurrent.Callable;

class AccountLoadTask implements Callable {

	final AccountActivity activity;

	AccountLoadTask(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object call() throws Exception {
		return loadAccount();
	}

	public ApiResponse<AccountInfo> loadAccount() throws Exception {
		// A new AccountInfoApi is built on every call from the activity's context, and accountInfo
		// is read when the call runs, not when the task is created.
		return new AccountInfoApi(activity.context).saveAccount(activity.accountInfo);
	}
}
