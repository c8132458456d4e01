/*
 * Applies a loaded order detail to OrderActivity. On SUCCESS it wraps the goods list in a new
 * CartAdapter and copies the consignee, payment, totals, surplus, invoice contents and delivery
 * times into activity fields. It then fills the amount views and refreshes the address and payment
 * sections. NOT_LOGIN hides loading and closes the screen, and FAIL shows the server message.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.adapter.CartAdapter;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderDetail;

class OrderLoadCallback implements Callback<ApiResponse<OrderDetail>> {

	final OrderActivity activity;

	OrderLoadCallback(OrderActivity activity1) {
		activity = activity1;
	}

	@Override
	public void onResult(ApiResponse<OrderDetail> data) {
		switch (data.getStatus()) {
		case SUCCESS:
			activity.cartAdapter = new CartAdapter(activity.context, data.getData().getGoods_list());
			activity.goodsListView.setAdapter(activity.cartAdapter);
			
			activity.goods = data.getData();
			activity.address = activity.goods.getConsignee();
			
			activity.payment = activity.goods.getPayment();
			
			activity.delivery = activity.goods.getTotal();
			activity.balance = activity.goods.getYour_surplus();
			
			activity.invoiceContents = activity.goods.getInvoice_content_list();
			
			activity.deliverTimes = activity.goods.getDelivery_time_list();
			
			// String.valueOf turns the numeric amount into text, for example 12.5 becomes "12.5".
			activity.surplusEdit.setText(new StringBuilder(String.valueOf(activity.delivery.getAmount())).toString());
			activity.surplusView.setText(activity.goods.getFormated_your_surplus());
			activity.goodsAmountView.setText(activity.delivery.getFormated_goods_price());
			activity.shippingAmountView.setText(activity.delivery.getFormated_shipping_fee());
			activity.amountView.setText(activity.delivery.getFormated_amount());
			// These refresh calls come after address and payment are assigned above, so they show
			// the new values.
			activity.refreshAddress();
			activity.refreshPayment();
			
			// Submitting is enabled only once a detail has loaded.
			activity.submitButton.setEnabled(true);
			activity.scrollView.scrollTo(0, 0);
			
			break;
		case NOT_LOGIN:
			activity.hideLoading();
			activity.finish();
			break;
		case FAIL:
			activity.showMessage(data.getMessage());
			break;
		}
	}
}
