/*
 * Handles the reply to a payment confirmation: NOT_LOGIN prompts login, FAIL shows the server
 * message, SUCCESS moves on to the next payment step, and unknown statuses are ignored.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.enums.PaymentType;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentConfigResponse;
import com.evdevia.caigou.task.Callback;

class CashierPaymentCallback implements Callback<ApiResponse<PaymentConfigResponse>> {
    final CashierActivity activity;

    CashierPaymentCallback(final CashierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ApiResponse<PaymentConfigResponse> response) {
        switch (response.getStatus()) {
            case NOT_LOGIN:
                activity.promptLogin();
                break;
            case FAIL:
                activity.showMessage(response.getMessage());
                break;
            case SUCCESS:
                // Alipay gets its own flow. Every other pay type uses submitPayment.
                if (activity.payType == PaymentType.ALIPAY) {
                    activity.loadPayInfo();
                    break;
                }
                // Reached only on SUCCESS for pay types other than Alipay; the break above keeps
                // Alipay from also submitting.
                activity.submitPayment();
                break;
            default:
                break;
        }
    }
}
