/*
 * Handles the payment-method list for PaymentActivity. SUCCESS stores the list; if it has at least
 * one entry it builds the groups and hides loading, while a null or empty list shows no_record.
 * NOT_LOGIN hides loading, and FAIL hides loading and shows server_busy.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentGroup;

class PaymentLoadCallback implements Callback<ApiResponse<PaymentGroup>> {

	final PaymentActivity activity;

	PaymentLoadCallback(PaymentActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onResult(ApiResponse<PaymentGroup> data) {
		switch (data.getStatus()) {
		case SUCCESS:
			activity.payments = data.getData().getPayments();
			if (activity.payments != null && activity.payments.size() > 0) {
				activity.buildGroups();
				activity.hideLoading();
			} else {
				activity.showMessage(R.string.no_record);
			}
			break;
		case NOT_LOGIN:
			activity.hideLoading();
			break;
		case FAIL:
			activity.hideLoading();
			activity.showMessage(R.string.server_busy);
			break;
		}
	}
}
