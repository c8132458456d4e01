/*
 * Lists the buyer's orders of one type, which newInstance passes as the "type" argument and which
 * is copied into query when the view is built. A CustomListView drives paging. Pull-to-refresh
 * goes through reload, which rewinds query to the first page, and load-more starts another load
 * with query as it stands. The adapter reports per-order buttons back through onOrderAction, which
 * opens the cashier or detail page, or a confirm dialog whose listener can call requestReceipt or
 * requestCancel. The fields are package-visible, so the task and callback classes built with this
 * fragment can reach them.
 */
package com.evdevia.caigou.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.adapter.V2_BuyerOrderAdapter;
import com.evdevia.caigou.listener.BuyerOrderListener;
import com.evdevia.caigou.enums.BuyerOrderAction;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.CashierActivity;
import com.evdevia.caigou.ui.V2_BuyerOrderDetailActivity;
import com.evdevia.caigou.ui.base.MasterFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends MasterFragment implements ViewPager.OnPageChangeListener, View.OnClickListener,
		CustomListView.OnLoadMoreListener, CustomListView.OnRefreshListener, BuyerOrderListener {

	GoodsQuery query = new GoodsQuery();
	CustomListView orderListView;
	V2_BuyerOrderAdapter orderAdapter;
	CustomListView.OnRefreshListener actionListener;
	PageInfo orderPage;
	List<Order> orders;

	public void setActionListener(CustomListView.OnRefreshListener actionListener) {
		this.actionListener = actionListener;
	}

	public static OrderFragment newInstance(String type) {
		OrderFragment fragment = new OrderFragment();
		Bundle config = new Bundle();
		config.putString("type", type);
		fragment.setArguments(config);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = super.onCreateView(inflater, container, savedInstanceState);
		inflateContent(R.layout.fm_order);
		// Requires the arguments set by newInstance. A fragment created without them has no bundle
		// here, and this line throws.
		query.setType(this.getArguments().getString("type"));
		orderListView = (CustomListView) layout.findViewById(R.id.lvOrder);
		orderListView.setOnRefreshListener(this);
		orderListView.setOnLoadMoreListener(this);
		orders = new ArrayList<Order>();
		// The adapter wraps this same list object, so filling orders and notifying the adapter
		// updates the view.
		orderAdapter = new V2_BuyerOrderAdapter(context, orders);
		orderAdapter.setListener(this);
		orderListView.setAdapter(orderAdapter);

		setInitialized(true);
		onFirstLoad();
		return layout;
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	public void onFirstLoad() {
		if (isInitialized() && getUserVisibleHint() && !isViewCreated()) {
			// setViewCreated(true) comes before the request, so the first page is loaded only once
			// per view even if onFirstLoad runs again.
			query.moveToFirstPage();
			setViewCreated(true);
			this.loadOrders();
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
	}

	private void loadOrders() {
		runAsync(new OrderPageTask(this), new OrderListCallback(this), new OrderListErrorCallback(this), false,
				R.string.index_goods_loading);
	}

	public void reload() {
		query.moveToFirstPage();
		loadOrders();
	}

	@Override
	public void onRefresh() {
		this.reload();
	}

	@Override
	public void onLoadMore() {
		this.loadOrders();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onOrderAction(BuyerOrderAction action, Order order) {
		// A null order is ignored for every action.
		if (order != null) {
			Bundle bun;
			switch (action) {
			case Pay:
				bun = new Bundle();
				bun.putInt("orderId", order.getOrder_id());
				// Pay and View both send the order id under "orderId". Pay waits for a result with
				// request code 100.
				startPageForResultWithExtras(CashierActivity.class, 100, bun);
				break;
			case Evaluate:
				setTitleText("暂未开放，尽请期待");
				break;
			case Accept:
				confirmReceipt(order.getOrder_id());
				break;
			case Cancel:
				confirmCancel(order.getOrder_id());
				break;
			case View:
				bun = new Bundle();
				bun.putInt("orderId", order.getOrder_id());
				startPageWithExtras(V2_BuyerOrderDetailActivity.class, bun);
				break;
			default:
				break;
			}
		}
	}

	/** 确认收货 */
	private void confirmReceipt(int orderId) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_buyer_center_order_detail_confirm_order, null);
		// The dialog's confirm listener gets the order id and this fragment; the dismiss listener
		// gets only the fragment.
		DialogUtils.showViewDialog(context, "确认收货", "确认", "取消", view,
				new DeleteOrderListener(this, orderId), new DismissDialogListener(this));
	}

	final void requestReceipt(int orderId) {
		// Unlike the list loads, this passes true as runAsync's flag and shows the confirm-waiting
		// message.
		runAsync(new OrderListLoader(this, orderId), new OrderActionCallback(this), new OrderActionErrorCallback(
				this), true, R.string.order_confirm_waitting);
	}

	/** 取消订单 */
	private void confirmCancel(int orderId) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_buyer_center_order_detail_cancel, null);
		// Uses the same dialog pattern as confirmReceipt, with the cancel layout and the cancel
		// listeners.
		DialogUtils.showViewDialog(context, "取消订单", "确认", "取消", view, new CancelOrderListener(this, orderId),
				new OrderDismissListener(this));
	}

	final void requestCancel(int orderId) {
		// Like requestReceipt, this passes true to runAsync, here with the cancel-waiting message.
		runAsync(new OrderStatusTask(this, orderId), new OrderCallback(this), new OrderErrorCallback(this), true,
				R.string.order_cancel_waitting);
	}
}
