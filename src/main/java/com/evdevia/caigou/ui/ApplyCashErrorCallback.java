/*
 * Callback that receives the Exception from a failed withdrawal request, keeping the
 * ApplyCashActivity it was created for.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

/**
 * 申请提现失败回调
 */
class ApplyCashErrorCallback implements Callback<Exception> {
	final ApplyCashActivity activity;

	ApplyCashErrorCallback(ApplyCashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception error) {}
}
