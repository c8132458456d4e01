/*
 * Fills the cashier screen from the loaded order. On SUCCESS it stores the order on the activity,
 * writes its fields into the text views, builds selectedPayment and payType from the order's
 * payment fields, and only then enables the view-order and pay buttons. FAIL shows the server
 * message; NOT_LOGIN and any other status prompt login.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.enums.PaymentType;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PayParams;
import com.evdevia.caigou.model.PaymentConfigResponse;

class CashierPayResultCallback implements Callback<ApiResponse<PaymentConfigResponse>> {

	final CashierActivity activity;

	CashierPayResultCallback(CashierActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ApiResponse<PaymentConfigResponse> result) {
		switch (result.getStatus()) {
			case SUCCESS:
				activity.cashierOrder = result.getData().getOrderInfo();
				// An order with amount 0 or below goes to the success page with the
				// cashier_success text, but the rest of this case still runs, so the fields and
				// buttons are filled as well.
				if (activity.cashierOrder.getOrder_amount() <= 0) {
					activity.goToOrderSuccess(activity.getString(R.string.cashier_success));
				}
				activity.orderSnText.setText(activity.cashierOrder.getOrder_sn());
				activity.totalFeeText.setText(activity.cashierOrder.getFormated_total_fee());
				activity.orderStatusText.setText(activity.cashierOrder.getPay_status());
				activity.payTypeText.setText(activity.cashierOrder.getPay_name());
				activity.orderAmountText.setText(activity.cashierOrder.getFormated_order_amount());
				activity.surplusText.setText(activity.cashierOrder.getFormated_surplus());
				// The server's order_success_remind text is put into the order_success_warmtip
				// format string.
				activity.warmTipText.setText(String.format(
						activity.getString(R.string.order_success_warmtip),
						result.getData().getOrder_success_remind()));

				// selectedPayment copies pay_id, pay_code and pay_name from the order, so it
				// reflects the method already chosen for that order.
				activity.selectedPayment = new PayParams();
				activity.selectedPayment.setPay_id(activity.cashierOrder.getPay_id());
				activity.selectedPayment.setPay_code(activity.cashierOrder.getPay_code());
				activity.selectedPayment.setPay_name(activity.cashierOrder.getPay_name());

				// The payType parsed here is what CashierPayCallback later checks to choose a
				// payment path.
				activity.payType = PaymentType.parse(activity.cashierOrder.getPay_code());
				activity.viewOrderButton.setEnabled(true);
				activity.payButton.setEnabled(true);
				break;
			case FAIL:
				activity.showMessage(result.getMessage());
				break;
			case NOT_LOGIN:
			// Unlisted statuses fall through with NOT_LOGIN, so anything but SUCCESS or FAIL leads
			// to the login prompt.
			default:
				activity.promptLogin();
				break;
		}
	}
}
