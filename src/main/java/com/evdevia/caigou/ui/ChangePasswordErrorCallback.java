/*
 * Receives the exception from a failed password change and does nothing with it.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class ChangePasswordErrorCallback implements Callback<Exception> {

	final ChangePasswordActivity activity;

	ChangePasswordErrorCallback(ChangePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception result) {
	}
}
