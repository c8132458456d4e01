/*
 * Turns a payment configuration response into the next step: on SUCCESS it starts the payment that
 * matches the activity's payType, on FAIL it shows the server message, and on NOT_LOGIN it asks
 * the user to log in.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.enums.PaymentType;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentConfigResponse;

class CashierPayCallback implements Callback<ApiResponse<PaymentConfigResponse>> {

	final CashierActivity activity;

	CashierPayCallback(CashierActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ApiResponse<PaymentConfigResponse> result) {
		switch (result.getStatus()) {
			case SUCCESS:
				// payType is set from the order's pay_code in CashierPayResultCallback; any type
				// other than ALIPAY or WXPAY does nothing here.
				if (activity.payType == PaymentType.ALIPAY) {
					activity.payWithAlipay(result.getData().getAlipay());
				} else if (activity.payType == PaymentType.WXPAY) {
					activity.payWithWeChat(result.getData().getWxpay());
				}
				break;
			case FAIL:
				activity.showMessage(result.getMessage());
				break;
			case NOT_LOGIN:
				activity.promptLogin();
				break;
		}
	}
}
