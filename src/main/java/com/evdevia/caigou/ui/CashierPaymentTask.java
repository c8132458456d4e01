/*
 * Confirms payment for activity.orderId through PaymentApi.confirmPayment. It sends the activity's
 * payIdText and payTag as they stand when the task runs, and returns the ApiResponse for a
 * callback to route.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.PaymentApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentConfigResponse;

class CashierPaymentTask implements Callable<ApiResponse<PaymentConfigResponse>> {
    final CashierActivity activity;

    CashierPaymentTask(final CashierActivity activity) {
        this.activity = activity;
    }

    public ApiResponse<PaymentConfigResponse> execute() throws Exception {
        return new PaymentApi(activity.context).confirmPayment(activity.orderId, activity.payIdText,
                activity.payTag);
    }

    @Override
    public ApiResponse<PaymentConfigResponse> call() throws Exception {
        return this.execute();
    }
}
