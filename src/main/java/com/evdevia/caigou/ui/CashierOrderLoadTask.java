/*
 * Asks PaymentApi for the payment status of the activity's orderId and returns the response as a
 * Callable result. Its ApiResponse<PaymentConfigResponse> is the type the cashier result callbacks
 * accept.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.PaymentApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentConfigResponse;

import java.util.concurrent.Callable;

class CashierOrderLoadTask implements Callable {

	final CashierActivity activity;

	CashierOrderLoadTask(CashierActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object call() throws Exception {
		return fetchOrder();
	}

	public ApiResponse<PaymentConfigResponse> fetchOrder() throws Exception {
		// orderId is read from the activity when the task runs, so it must already be set by then.
		return new PaymentApi(activity.context).queryPaymentStatus(activity.orderId);
	}
}
