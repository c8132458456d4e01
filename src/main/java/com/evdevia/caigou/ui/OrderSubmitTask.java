/*
 * A Callable that sends the order through OrderApi using nine OrderActivity fields. They are read
 * when call() runs, not when the task is built.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentConfigResponse;

import java.util.concurrent.Callable;

class OrderSubmitTask implements Callable<ApiResponse<PaymentConfigResponse>> {
	
	final OrderActivity activity;

	OrderSubmitTask(final OrderActivity ctx) {
		activity = ctx;
	}

	@Override
	public ApiResponse<PaymentConfigResponse> call() throws Exception {
		return submitOrder();
	}

	public ApiResponse<PaymentConfigResponse> submitOrder() throws Exception {
		// Argument order matters: order, address, payment, invoice, request, store, goods,
		// quantity, spec.
		return new OrderApi(activity.context).submitOrder(activity.order, activity.address, activity.payment, activity.invoice, activity.orderRequest,
				activity.storeId, activity.goodsId, activity.quantity, activity.specId);
	}

}
