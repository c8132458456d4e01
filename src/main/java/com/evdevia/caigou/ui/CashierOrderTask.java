/*
 * Queries the payment state of activity.orderId through PaymentApi.queryPayment, built on
 * activity.context, and returns the ApiResponse so a callback can act on its status; API
 * exceptions propagate out of call().
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.PaymentApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentConfigResponse;

class CashierOrderTask implements Callable<ApiResponse<PaymentConfigResponse>> {
    final CashierActivity activity;

    CashierOrderTask(final CashierActivity activity) {
        this.activity = activity;
    }

    public ApiResponse<PaymentConfigResponse> execute() throws Exception {
        return new PaymentApi(activity.context).queryPayment(activity.orderId);
    }

    @Override
    public ApiResponse<PaymentConfigResponse> call() throws Exception {
        return this.execute();
    }
}
