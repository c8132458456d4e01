/*
 * Shows the result of a submitted order, using the order and msg extras of the launching intent.
 * On back it opens that order's detail screen in place of itself.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.PriceTextView;

/**
 * 订单提交成功
 */
public class OrderSuccessActivity extends MasterActivity {

	private TextView msgView;
	private TextView statusView;
	private TextView orderSnView;
	private TextView payTypeView;
	private PriceTextView amountView;

	private Order order;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_order_success);
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		msgView = (TextView) findViewById(R.id.tvMsg);
		statusView = (TextView) findViewById(R.id.tvOrderStatus);
		orderSnView = (TextView) findViewById(R.id.tvOrderSn);
		payTypeView = (TextView) findViewById(R.id.tvPayType);
		amountView = (PriceTextView) findViewById(R.id.tvOrderAmount);
	}

	@Override
	public void initData() {
		setTitle(R.string.pay_result_title);
		// INVISIBLE hides the done button but keeps its space in the layout.
		getDoneButton().setVisibility(View.INVISIBLE);
		
		// Either extra may be missing. Without an order, the fields stay unset and onBackClick
		// does nothing.
		order = (Order) getIntent().getSerializableExtra("order");
		if(order!=null){
			orderSnView.setText(order.getOrder_sn());
			statusView.setText(order.getPay_status());
			payTypeView.setText(order.getPay_name());
			amountView.setText(order.getTotal_fee());
		}
		
		String msg = getIntent().getStringExtra("msg");
		// The msg extra is shown whether or not an order came with the intent.
		msgView.setText(msg);
	}
	
	@Override
	public void onBackClick(){
		// Opens the order detail by order id and finishes, so back from the detail skips this
		// page.
		if(order!=null){
			Bundle bundle = new Bundle();
			bundle.putInt("orderId", order.getOrder_id());
			startPageWithExtras(V2_BuyerOrderDetailActivity.class, bundle);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		}
	}
	
}
