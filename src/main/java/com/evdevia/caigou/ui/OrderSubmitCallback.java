/*
 * Handles the order-submit response. SUCCESS refreshes the shared cart through CartManager, sets
 * the global enableCache flag and opens the cashier with the new order id. NOT_LOGIN only hides
 * loading. FAIL shows a dialog titled order_title with the server message, closed by
 * SubmitDismissListener.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.CartManager;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentConfigResponse;

class OrderSubmitCallback implements Callback<ApiResponse<PaymentConfigResponse>> {

	final OrderActivity activity;

	OrderSubmitCallback(OrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ApiResponse<PaymentConfigResponse> data) {
		switch (data.getStatus()) {
		case SUCCESS:
			CartManager.getInstance(activity.context).refreshCart();
			AppConstants.enableCache = true;
			activity.goToCashier(data.getData().getOrderInfo().getOrder_id());
			break;
		case NOT_LOGIN:
			activity.hideLoading();
			break;
		case FAIL:
			DialogUtils.showMessageDialog(activity.context, activity.getString(R.string.order_title),
					data.getMessage(), new SubmitDismissListener(this));
			break;
		}
	}
}
