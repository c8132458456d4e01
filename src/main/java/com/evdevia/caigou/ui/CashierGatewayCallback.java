/*
 * Routes the reply of a payment lookup by its status: NOT_LOGIN asks the user to log in, FAIL
 * shows the server message, and statuses other than these and SUCCESS do nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentConfigResponse;
import com.evdevia.caigou.task.Callback;

class CashierGatewayCallback implements Callback<ApiResponse<PaymentConfigResponse>> {
    final CashierActivity activity;

    CashierGatewayCallback(final CashierActivity activity) {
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
                // On SUCCESS the order info goes into cashierOrder before goToOrderSuccess runs,
                // and the server message is both shown and passed along.
                activity.cashierOrder = (response.getData())
                        .getOrderInfo();
                activity.showMessage(response.getMessage());
                activity
                        .goToOrderSuccess(response.getMessage());
                break;
            default:
                break;
        }
    }
}
