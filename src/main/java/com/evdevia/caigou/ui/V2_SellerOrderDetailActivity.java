/*
 * Shows one order for the seller side. onCreate reads the "orderId" extra, binds every view, sets
 * the title and then starts an asynchronous load through runAsync with a task, a success callback
 * and an error callback, each built with this activity. showOrderDetail copies the parts of the
 * package-visible orderDetailResponse into the views, and does nothing while that response or its
 * data is null. reload() starts the same load again.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.BuyerOrderGoodsAdapter;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderDetail2;
import com.evdevia.caigou.model.OrderGoods;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.PriceTextView;

import java.util.List;

/**
 * 运营中心-订单详情页
 * 
 */ 
public class V2_SellerOrderDetailActivity extends MasterActivity { 
	/**
	 * Bound once in initViews; showOrderDetail writes into them, so initViews must run before any
	 * result is shown.
	 */
	private TextView statusText,orderSnText, addTimeText, payTimeText,
			shipTimeText, finishedTimeText, buyerNameText, storeTelText,
			storeMobileText, storeRegionText, storeAddressText,
			receiverAddressText, shippingNameText, invoiceNoText,
			postscriptText,historyText;
	private PriceTextView shippingFeeText, goodsAmountText, discountText,orderAmountText;
	private ListView goodsListView; 
	/**
	 * Taken from the "orderId" string extra; getStringExtra gives null when the intent lacks it.
	 * Package-visible, like orderDetailResponse.
	 */
	String orderId;
	/**
	 * Read only by showOrderDetail; stays null until something in the package assigns it.
	 */
	ApiResponse<OrderDetail2> orderDetailResponse;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		logTag = V2_SellerOrderDetailActivity.class.getSimpleName();

		// The layout has to be set before initViews, because findViewById searches the content set
		// here.
		setContentLayout(R.layout.v2_activity_seller_order_detail);

		// check extras
		orderId = getIntent().getStringExtra("orderId");

		// Views are bound and the title set before the load starts, so the text fields exist by
		// the time a result arrives.
		initViews();
		onResumeView();

		loadOrderDetail();
	}

	@Override
	public void initViews() {
		super.initViews();

		// 订单状态
		statusText = (TextView) findViewById(R.id.tvStatus);
		// 订单编号
		orderSnText = (TextView) findViewById(R.id.tvOrderSn);
		// 下单时间
		addTimeText = (TextView) findViewById(R.id.tvAddTime);
		// 付款时间
		payTimeText = (TextView) findViewById(R.id.tvPayTime);
		// 发货时间
		shipTimeText = (TextView) findViewById(R.id.tvShipTime);
		// 完成时间
		finishedTimeText = (TextView) findViewById(R.id.tvFinishedTime);
		// 客户名称
		buyerNameText = (TextView) findViewById(R.id.tvBuyerName);
		// 电话
		storeTelText = (TextView) findViewById(R.id.tvStoreTel);
		// 手机
		storeMobileText = (TextView) findViewById(R.id.tvStoreMobile);
		// 地区
		storeRegionText = (TextView) findViewById(R.id.tvStoreRegion);
		// 送货地址
		storeAddressText = (TextView) findViewById(R.id.tvStoreAddress);
		// 商品总计
		goodsAmountText = (PriceTextView) findViewById(R.id.tvGoodsAmount);
		// 运费
		shippingFeeText = (PriceTextView) findViewById(R.id.tvShippingFee);
		// 优惠
		discountText = (PriceTextView) findViewById(R.id.tvDiscount);
		// 合计
		orderAmountText = (PriceTextView) findViewById(R.id.tvOrderAmount);

		// 收货信息
		receiverAddressText = (TextView) findViewById(R.id.tvRecieverAddress);
		// 配送方式
		shippingNameText = (TextView) findViewById(R.id.tvShippingName);
		// 物流单号
		invoiceNoText = (TextView) findViewById(R.id.tvInvoiceNo);
		// 留言
		postscriptText = (TextView) findViewById(R.id.tvPostscript);
		// 操作历史
		historyText = (TextView) findViewById(R.id.tvHistory);

		// 订单商品
		goodsListView = (ListView) findViewById(R.id.lvGoods);
	}

	@Override
	public void onResumeView() {
		super.onResumeView();

		// Title
		setTitle("订单详情");
	}

	final void showOrderDetail() { 
		// Without a response, or with empty data, no view is touched and the layout's initial text
		// stays.
		if(orderDetailResponse==null||orderDetailResponse.getData()==null){ 
			return;
		}
		// Any of these four parts may be null; each block below checks only the part it uses, so
		// one missing part does not hide the others.
		OrderDetail2.OrderInfo orderInfo = orderDetailResponse.getData().getOrderInfo();
		OrderDetail2.OrderExtension orderExtension = orderDetailResponse.getData().getOrderExtm();
		List<OrderDetail2.OrderLog> orderLogs = orderDetailResponse.getData().getOrderLogs();
		List<OrderGoods> goods = orderDetailResponse.getData().getGoods();

		// 订单商品
		if (goods != null) {
			// A new adapter replaces the list's old one on each call; a null goods list leaves the
			// previous rows in place.
			BuyerOrderGoodsAdapter goodsAdapter = new BuyerOrderGoodsAdapter(context,goods);
			goodsListView.setAdapter(goodsAdapter);
		}

		if (orderExtension != null) { 
			String consignee = orderExtension.getConsignee();
			String tel = orderExtension.getPhone_tel();
			String mobile = orderExtension.getPhone_mob();
			String region = orderExtension.getRegion_name();
			String address = orderExtension.getAddress();
			String zipcode = orderExtension.getZipcode();
			// String concatenation prints a null field as "null". For example, consignee "A" with
			// no tel gives "A , null , ...".
			receiverAddressText.setText(consignee + " , " + tel + " , "
					+ mobile + " , " + region + " , " + address + " , "
					+ zipcode);
			shippingNameText.setText(orderExtension.getShipping_name());
			// Invoice number and postscript are filled only when both the extension and orderInfo
			// are present.
			if (orderInfo != null) {
				invoiceNoText.setText(orderInfo.getInvoice_no());
				postscriptText.setText(orderInfo.getPostscript());
			}
		}  
		
		if (orderInfo != null) {
			buyerNameText.setText(orderInfo.getBuyer_name());
			statusText.setText(orderInfo.getStatus());
			orderSnText.setText(orderInfo.getOrder_sn());
			// Each time field is written only when non-empty, so an order that was never paid or
			// shipped keeps the layout's default text.
			if (!TextUtils.isEmpty(orderInfo.getAdd_time())) 
				addTimeText.setText(orderInfo.getAdd_time());
			if (!TextUtils.isEmpty(orderInfo.getPay_time())) 
				payTimeText.setText(orderInfo.getPay_time());
			if (!TextUtils.isEmpty(orderInfo.getShip_time())) 
				shipTimeText.setText(orderInfo.getShip_time());
			if (!TextUtils.isEmpty(orderInfo.getFinished_time())) 
				finishedTimeText.setText(orderInfo.getFinished_time());
			storeTelText.setText(orderInfo.getPhone_tel());
			storeRegionText.setText(orderInfo.getRegion_name());
			storeAddressText.setText(orderInfo.getAddress());
			storeMobileText.setText(orderInfo.getPhone_mob());

			goodsAmountText.setText(orderInfo.getGoods_amount());
			if (orderExtension != null) {
				// The shipping fee comes from the extension, so it stays unset when the extension
				// is null even though the other amounts are filled.
				shippingFeeText.setText(orderExtension.getShipping_fee());
				shippingNameText.setText(orderExtension.getShipping_name());
			}
			discountText.setText(orderInfo.getDiscount());

			orderAmountText.setText(orderInfo.getOrder_amount());
		}
		
		StringBuilder historyMessage = new StringBuilder();
		// 操作历史
		if (orderLogs != null && orderLogs.size() > 0) {
			// Entries are numbered from 1 and separated by newlines, and a reason is added only
			// for a non-empty remark. Two logs give "1. op 在 t 将订单状态从 【a】 改变为 【b】。" then a newline
			// and "2. ...".
			for (int i = 0; i < orderLogs.size(); i++) {
				if(i != 0){
					historyMessage.append("\n");
				}
				historyMessage.append((i + 1) + ". ");
				historyMessage.append(orderLogs.get(i).getOperator());
				historyMessage.append(" 在 ");
				historyMessage.append(orderLogs.get(i).getLog_time());
				historyMessage.append(" 将订单状态从 【");
				historyMessage.append(orderLogs.get(i).getOrder_status());
				historyMessage.append("】 改变为 【");
				historyMessage.append(orderLogs.get(i).getChanged_status());
				historyMessage.append("】");
				if (!TextUtils.isEmpty(orderLogs.get(i).getRemark())) {
					historyMessage.append(" 原因: ");
					historyMessage.append(orderLogs.get(i).getRemark());
				}
				historyMessage.append("。");
			}
			historyText.setText(historyMessage.toString());
		}
	}

	private void loadOrderDetail() {
		// The boolean is in the same position as the showProgressDialog argument the order list
		// passes to runAsync.
		runAsync(new SellerOrderDetailTask(this), new SellerOrderDetailCallback(this),
				new SellerOrderDetailErrorCallback(this), true, getResources()
						.getString(R.string.alert_msg_loading, true));
	}

	/**
	 * Re-runs the load without clearing the views, so old values stay visible until a new result
	 * is shown.
	 */
	public void reload() {
		loadOrderDetail();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
}
