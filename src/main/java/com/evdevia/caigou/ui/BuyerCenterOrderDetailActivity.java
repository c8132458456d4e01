/*
 * Shows one buyer order's details, using the id from the "orderId" intent extra, and lets the
 * buyer cancel the order. onCreate reads the id, binds views in initViews and starts
 * loadOrderDetail, which passes runAsync three helper objects built on this activity. The response
 * is held in orderDetail, and updateViews turns it into the address, time, seller, fee, history
 * and goods sections. The refresh button repeats the load. The cancel button is shown only for
 * some statuses by updateActionsByStatus, and it opens a reason dialog whose listeners share one
 * dialog view.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.adapter.BuyerOrderGoodsAdapter;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderDetail2;
import com.evdevia.caigou.model.OrderDetail2.OrderExtension;
import com.evdevia.caigou.model.OrderDetail2.OrderInfo;
import com.evdevia.caigou.model.OrderDetail2.OrderLog;
import com.evdevia.caigou.model.OrderGoods;
import com.evdevia.caigou.ui.base.BaseActivity;

import java.util.List;

public class BuyerCenterOrderDetailActivity extends BaseActivity implements View.OnClickListener {

	private ImageButton backButton;
	private ImageButton refreshButton;
	private TextView userNameText;
	private TextView statusText;
	private TextView orderSnText;
	private TextView addTimeText;
	private TextView sellerAddressText;
	private TextView buyerAddressText;
	private TextView shippingFeeText;
	private TextView historyText;
	private ListView goodsListView;
	private Button cancelOrderButton;
	private LinearLayout buttonsLayout;
	
	/**
	 * Read from the intent's "orderId" string extra in onCreate, and null when that extra is
	 * absent.
	 */
	private String orderId;
	/**
	 * Package-private, so other classes in this package can set it. updateViews reads it and does
	 * nothing while it or its data is null.
	 */
	ApiResponse<OrderDetail2> orderDetail;
	

	/**
	 * Returns null, because this screen wires its own back button in initViews.
	 */
	@Override
	public ImageButton getBackButton() {
		return null;
	}

	@Override
	public ImageButton getDoneButton() {
		return null;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buyer_center_order_detail);
		// The id is read before loadOrderDetail runs, and initViews runs first so the view fields
		// are bound before any result is drawn.
		orderId = getIntent().getStringExtra("orderId");
		initViews();
		loadOrderDetail();
	}

	@Override
	public void initViews() {
		goodsListView = ((ListView) findViewById(R.id.buyer_center_order_detail_listview_goods));
		
		backButton = (ImageButton) findViewById(R.id.buyer_center_order_detail_button_back);
		backButton.setOnClickListener(this);
		
		refreshButton = (ImageButton) findViewById(R.id.buyer_center_order_detail_button_refresh);
		refreshButton.setOnClickListener(this);
		
		userNameText = (TextView) findViewById(R.id.buyer_center_order_detail_textview_user_name);
		statusText = (TextView) findViewById(R.id.buyer_center_order_detail_textview_order_status);
		orderSnText = (TextView) findViewById(R.id.buyer_center_order_detail_textview_order_sn);
		sellerAddressText = (TextView) findViewById(R.id.buyer_center_order_detail_textview_seller_address);
		buyerAddressText = (TextView) findViewById(R.id.buyer_center_order_detail_textview_buyer_address);
		addTimeText = (TextView) findViewById(R.id.buyer_center_order_detail_textview_add_time);
		shippingFeeText = (TextView) findViewById(R.id.buyer_center_order_detail_textview_shipping_fee);
		historyText = (TextView) findViewById(R.id.buyer_center_order_detail_textview_history);
		
		
		cancelOrderButton = (Button) findViewById(R.id.buyer_center_order_detail_button_cancel_order);
		cancelOrderButton.setOnClickListener(this);
		
		buttonsLayout = (LinearLayout) findViewById(R.id.buyer_center_order_detail_linearlayout_buttons);
	}

	
	public void updateViews() {
		// Nothing is drawn until a response with data exists, so an early call leaves the screen
		// as it was.
		if(orderDetail == null || orderDetail.getData() == null) return;
		
		OrderInfo order_info = orderDetail.getData().getOrderInfo();
		List<OrderLog> order_logs = orderDetail.getData().getOrderLogs();
		OrderExtension order_extm = orderDetail.getData().getOrderExtm();
		
		// The buyer block needs the extension part; without it the buyer text keeps what it held
		// before. StringBuilder appends any null field as the text "null".
		if(order_extm != null){
			StringBuilder sb = new StringBuilder();
			sb.append("收货地址:");
			sb.append(order_extm.getConsignee());
			sb.append(" , ");
			sb.append(order_extm.getPhone_tel());
			sb.append(" , ");
			sb.append(order_extm.getPhone_mob());
			sb.append(" , ");
			sb.append(order_extm.getRegion_name());
			sb.append(" , ");
			sb.append(order_extm.getAddress());
			sb.append("\n配送方式:");
			sb.append(order_extm.getShipping_name());
			
			// The tracking number and buyer note are added only when the order info is also
			// present.
			if(order_info != null){
				sb.append("\n物流单号:");
				sb.append(order_info.getInvoice_no());
				sb.append("\n买家附言:");
				sb.append(order_info.getPostscript());
			}
			
			buyerAddressText.setText(sb.toString());
		}
		
		if(order_info != null){
			userNameText.setText(String.format("店铺:%s", order_info.getStore_name()));
			statusText.setText(String.format("%s", order_info.getStatus()));
			orderSnText.setText(String.format("订单号:%s", order_info.getOrder_sn()));
			
			// Each time line is added only when it is non-empty. Only the later lines carry a
			// leading newline, so with no add time but a pay time, the text starts with an empty
			// line.
			StringBuilder sb = new StringBuilder();
			if(!TextUtils.isEmpty(order_info.getAdd_time())){
				sb.append("下单时间:");
				sb.append(order_info.getAdd_time());
			}
			
			if(!TextUtils.isEmpty(order_info.getPay_time())){
				sb.append("\n支付时间:");
				sb.append(order_info.getPay_time());
			}
			
			if(!TextUtils.isEmpty(order_info.getShip_time())){
				sb.append("\n发货时间:");
				sb.append(order_info.getShip_time());
			}
			
			if(!TextUtils.isEmpty(order_info.getFinished_time())){
				sb.append("\n完成时间:");
				sb.append(order_info.getFinished_time());
			}
			
			addTimeText.setText(sb.toString());
			
			final String _owner_name = order_info.getOwner_name();
			final String _tel = order_info.getTel();
			final String _seller_region_name = order_info.getRegion_name();
			final String _seller_address = order_info.getAddress();
			// Concatenation turns a null owner, phone, region or address into "null" rather than
			// skipping that line.
			final String _seller_info = "店主:" + _owner_name + "\n电话:" + _tel + "\n所在区域:" + _seller_region_name + "\n详细地址:" + _seller_address;
			
			sellerAddressText.setText(_seller_info);
			StringBuilder sb2 = new StringBuilder();
			
			// The shipping fee line needs the extension part. Discount and total are always added,
			// each after a newline, so without the extension part the text starts with a newline.
			if(order_extm != null){
				sb2.append("配送费用:￥");
				sb2.append(order_extm.getShipping_fee());
				sb2.append("(");
				sb2.append(order_extm.getShipping_name());
				sb2.append(")");
			}
			
			sb2.append("\n优惠打折:￥");
			sb2.append(order_info.getDiscount());
			sb2.append("\n订单总价:￥");
			sb2.append(order_info.getOrder_amount());
			
			shippingFeeText.setText(sb2.toString());
			
			// This is reached only when order info exists; otherwise the action buttons stay as
			// laid out.
			updateActionsByStatus(order_info.getStatus());
		}
		
		StringBuilder history_str = new StringBuilder();
		
		// A newline goes before every entry but the first, so two logs give two lines with no
		// trailing newline. With no logs the history text is left unchanged.
		if(order_logs != null && order_logs.size()>0){
			for(int i=0; i< order_logs.size(); ++i){
				if(i != 0){
					history_str.append("\n");
				}
				history_str.append(order_logs.get(i).getOperator());
				history_str.append(" 在 ");
				history_str.append(order_logs.get(i).getLog_time());
				history_str.append(" 将订单状态从 【");
				history_str.append(order_logs.get(i).getOrder_status());
				history_str.append("】 改变为 【");
				history_str.append(order_logs.get(i).getChanged_status());
				history_str.append("】");
				history_str.append(" 原因: ");
				history_str.append(order_logs.get(i).getRemark());
			}
			historyText.setText(history_str.toString());
		}
		
		// A new adapter replaces the old one on every update, so a refresh redraws the whole goods
		// list.
		List<OrderGoods> goods = orderDetail.getData().getGoods();
		BuyerOrderGoodsAdapter adapter = new BuyerOrderGoodsAdapter(getApplicationContext(), goods);
		goodsListView.setAdapter(adapter);
	}

	final void onDataEmpty() {
	}

	final void loadOrderDetail() {
		runAsync(new RefreshOrderDetailTask(this), new OrderDetailLoadCallback(this), new OrderDetailLoadErrorCallback(this), true,
				getResources().getString(R.string.alert_msg_loading, true));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buyer_center_order_detail_button_back:
			finish();
			break;
		case R.id.buyer_center_order_detail_button_refresh:
			loadOrderDetail();
			break;
		case R.id.buyer_center_order_detail_button_cancel_order:
			showCancelOrderDialog();
			break;
		default:
			break;
		}

	}

	private void hideCancelButton(){
		cancelOrderButton.setVisibility(View.GONE);
	}
	
	/**
	 * status must be non-null, since equals is called on it. The button is hidden first, then made
	 * visible only for 待付款 (awaiting payment) and 已提交 (submitted). For example, 已发货 (shipped) or
	 * any unlisted status leaves it hidden. The button row itself is always shown.
	 */
	private void updateActionsByStatus(String status){
		hideCancelButton();
		
		if(status.equals("已取消")){
			cancelOrderButton.setVisibility(View.GONE);
		}else if(status.equals("已发货")){
			cancelOrderButton.setVisibility(View.GONE);
		}else if(status.equals("待发货")){
			cancelOrderButton.setVisibility(View.GONE);
		}else if(status.equals("待付款")){
			cancelOrderButton.setVisibility(View.VISIBLE);
		}else if(status.equals("已提交")){
			cancelOrderButton.setVisibility(View.VISIBLE);
		}else if(status.equals("已完成")){
			cancelOrderButton.setVisibility(View.GONE);
		}
		
		buttonsLayout.setVisibility(View.VISIBLE);
	}
	
	private void showCancelOrderDialog() {
		String title = "取消订单";
		LayoutInflater factory = LayoutInflater.from(this);
		// Inflated with no parent, since the dialog supplies its own container.
		final View dialog_view = factory.inflate(R.layout.view_buyer_center_order_detail_cancel, null);

		RadioGroup reason_select = (RadioGroup) dialog_view.findViewById(R.id.buyer_center_order_detail_radiogroup_cancel_reason);
		TextView other_reason = (TextView) dialog_view.findViewById(R.id.buyer_center_order_detail_edittext_remark);
		// The checked-change listener and the confirm listener get the same view, group and text
		// field, so both work on one shared set of widgets.
		reason_select.setOnCheckedChangeListener(new CancelReasonChangeListener(this, dialog_view, reason_select, other_reason));

		DialogUtils.showViewOkCancelDialog(this, title, dialog_view, new CancelReasonConfirmListener(this, dialog_view, reason_select, other_reason), 
				new CancelDialogDismissListener(this));
	}

	void runOperation(String order_sn, String operation) {
		runAsync(new OrderDetailEmptyTask(this), new OrderCancelCallback(this), new OrderCancelErrorCallback(this), true, "操作中...");
	}
}
