/*
 * A Callable whose call() delegates to loadPayments, creating an OrderApi from the activity
 * context and returning getPayments.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentGroup;

import java.util.concurrent.Callable;

class PaymentLoadTask implements Callable<ApiResponse<PaymentGroup>> {
	
	final PaymentActivity activity;

	PaymentLoadTask(final PaymentActivity ctx) {
		activity = ctx;
	}

	@Override
	public ApiResponse<PaymentGroup> call() throws Exception {
		return loadPayments();
	}

	public ApiResponse<PaymentGroup> loadPayments() throws Exception {
		return new OrderApi(activity.context).getPayments();
	}

}
