/*
 * Looks up a payment through PaymentApi.queryByUrl with the key given at construction. It returns
 * the ApiResponse as the Callable result, which a callback such as CashierGatewayCallback then
 * routes by status.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.PaymentApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentConfigResponse;

class CashierGatewayTask implements Callable<ApiResponse<PaymentConfigResponse>> {
    final CashierActivity activity;
    private final String paymentKey;

    CashierGatewayTask(final CashierActivity activity, final String paymentKey) {
        this.activity = activity;
        this.paymentKey = paymentKey;
    }

    public ApiResponse<PaymentConfigResponse> execute() throws Exception {
        // The PaymentApi is built on the activity itself as the context.
        return new PaymentApi(this.activity).queryByUrl(this.paymentKey);
    }

    @Override
    public ApiResponse<PaymentConfigResponse> call() throws Exception {
        return this.execute();
    }
}
