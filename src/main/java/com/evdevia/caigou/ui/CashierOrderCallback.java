/*
 * Handles a payment query reply: NOT_LOGIN prompts login, FAIL shows the server message, and
 * SUCCESS branches on the activity's chosen pay type.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.enums.PaymentType;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentConfigResponse;
import com.evdevia.caigou.task.Callback;

class CashierOrderCallback implements Callback<ApiResponse<PaymentConfigResponse>> {
    final CashierActivity activity;

    CashierOrderCallback(final CashierActivity activity) {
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
                // For cash on delivery the order info is stored and the success screen opens at
                // once; the break skips the gateway check below.
                if (activity.payType == PaymentType.COD) {
                    activity.cashierOrder = (response.getData())
                            .getOrderInfo();
                    activity
                            .goToOrderSuccess(response.getMessage());
                    break;
                }
                // Any other pay type hands the gateway from the response to checkPayResult
                // instead.
                activity.checkPayResult(response
                        .getData().getGateway());
                break;
            default:
                break;
        }
    }
}
