/*
 * Lists the seller's orders in a pull-to-refresh list. A tab strip picks the sort key, and each
 * row offers actions such as view, cancel, confirm, ship, edit invoice number, finish and adjust
 * fee. orderQuery holds the filters from the intent plus the sort and page that each load sends.
 * orders backs the list adapter, and orderListPage drives the scroll counter in tipsText. Each
 * action dialog hands this activity and its input views to its listeners. Package-visible methods
 * such as shipOrder or confirmOrder each start one async request with their own task, success
 * callback and error callback.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galvetor.lib.widgets.pulltorefresh.library.PullToRefreshBase;
import com.galvetor.lib.widgets.pulltorefresh.library.PullToRefreshListView;
import com.galvetor.lib.widgets.viewpagerindicator.TabPageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.action.NumberUtils;
import com.evdevia.caigou.adapter.V2_BuyerOrderSortAdapter;
import com.evdevia.caigou.adapter.V2_SellerOrderAdapter;
import com.evdevia.caigou.enums.OrderAction;
import com.evdevia.caigou.enums.PaymentType;
import com.evdevia.caigou.listener.OnOrderActionListener;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.OrderDetail2;
import com.evdevia.caigou.model.OrderItem;
import com.evdevia.caigou.model.OrderListResponse;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;
import com.evdevia.caigou.widgets.LineEditText;
import com.evdevia.caigou.widgets.PriceTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营中心
 * 
 */
public class V2_SellerOrderFragmentActivity extends MasterFragmentActivity
		implements ViewPager.OnPageChangeListener, AbsListView.OnScrollListener,
		AdapterView.OnItemClickListener, PullToRefreshBase.OnLastItemVisibleListener,
		PullToRefreshBase.OnRefreshListener<ListView>,
		TabPageIndicator.OnTabReselectedListener, OnOrderActionListener { 
	ApiResponse<OrderListResponse> goodsResponse;

	/**
	 * Built in readIntentExtras; page is set back to 0 before each fresh load, and the next-page
	 * task receives this activity.
	 */
	GoodsQuery orderQuery;

	ApiResponse<OrderDetail2> orderResponse;

	// Search Params
	private String searchKeywords;
	/**
	 * Optional category from the intent; when present its cat_id filters the query.
	 */
	private Category goodsCategory;

	// List View
	private ViewPager viewPager;
	private TabPageIndicator tabIndicator;
	private V2_BuyerOrderSortAdapter sortAdapter;
	PullToRefreshListView refreshListView;
	private ListView listView;
	private TextView tipsText;
	V2_SellerOrderAdapter orderAdapter;
	/**
	 * Created only once, under the null check in onResumeView, so later onResumeView calls keep
	 * the same list and adapter.
	 */
	List<OrderItem> orders;
	/**
	 * Until this is set, onScroll shows no counter.
	 */
	PageInfo orderListPage;

	// 接收扫描条形码的输入框
	EditText barcodeInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		logTag = V2_SellerOrderFragmentActivity.class.getSimpleName();

		setContentLayout(R.layout.v2_activity_seller_order);

		// Extras must be read before loadOrders so the first request carries the filters;
		// initViews must precede onResumeView, which uses viewPager and listView.
		readIntentExtras();
		initViews();
		onResumeView();

		loadOrders(true);
	}

	private void readIntentExtras() {
		// A fresh query on each create: the name is set only for non-empty keywords and cate_id
		// only when a category was passed.
		orderQuery = new GoodsQuery();

		searchKeywords = getIntent().getStringExtra("searchKeywords");
		if (!TextUtils.isEmpty(searchKeywords)) {
			orderQuery.setName(searchKeywords);
		}
		goodsCategory = (Category) getIntent().getSerializableExtra(
				"goodsCategory");
		if (goodsCategory != null) {
			orderQuery.setCate_id(goodsCategory.getCat_id());
		}
		"2".equals(getIntent().getStringExtra("store_self"));
	}

	@Override
	public void initViews() {
		super.initViews();

		viewPager = (ViewPager) findViewById(R.id.pager);
		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);

		refreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		refreshListView.setOnRefreshListener(this);
		refreshListView.setOnLastItemVisibleListener(this);
		refreshListView.setOnScrollListener(this);

		// The list shows this view while its adapter is empty.
		View emptyView = LayoutInflater.from(context).inflate(R.layout.v2_view_empty,
				null);
		refreshListView.setEmptyView(emptyView);

		// The inner ListView takes the adapter and the item clicks; the wrapper handles refresh
		// and scrolling.
		listView = refreshListView.getRefreshableView();
		listView.setOnItemClickListener(this);

		tipsText = (TextView) findViewById(R.id.tvTips);
	}

	@Override
	public void onResumeView() {
		super.onResumeView();

		setTitle(R.string.seller_order_title);

		// Sort View
		sortAdapter = new V2_BuyerOrderSortAdapter(getSupportFragmentManager());
		// Each onResumeView builds a new sort adapter and rewires the indicator.
		viewPager.setAdapter(sortAdapter);
		tabIndicator.setViewPager(viewPager);
		tabIndicator.setOnTabReselectedListener(this);
		tabIndicator.setOnPageChangeListener(this);

		if (orders == null) {
			orders = new ArrayList<OrderItem>();
			orderAdapter = new V2_SellerOrderAdapter(context, orders);
			orderAdapter.setListener(this);
			listView.setAdapter(orderAdapter);
		}
	}

	public void reload() {
		orderQuery.setPage(0);
		loadOrders(true);
	}

	@Override
	public void onTabReselected(int position) {
		tabIndicator.c();

		// The tab position indexes keys directly, so it must lie inside that array.
		orderQuery.setSort(V2_BuyerOrderSortAdapter.keys[position]);
		orderQuery.setPage(0);
		loadOrders(true);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// A page change resets paging and applies the sort key of the new tab before reloading.
		orderQuery.setPage(0);
		orderQuery.setSort(V2_BuyerOrderSortAdapter.keys[position]);
		loadOrders(true);
	}

	private void loadOrders(boolean showProgressDialog) {
		// onScrollStateChanged compares tipsText with this same loading string, so the tip stays
		// visible while a load runs.
		showTips(getResources().getString(R.string.loading));

		// Pull-refresh and paging pass false, so only the first load and tab or sort changes show
		// the "正在搜索..." progress dialog.
		runAsync(new SellerOrderNextPageTask(this),
				new SellerOrderListCallback(this),
				new OrderErrorCallback2(this), showProgressDialog, "正在搜索...");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row id reported by the adapter is used as the order id, narrowed to int.
		openOrderDetail((int) id);
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// The current date and time, abbreviated, becomes the pull header's last-updated label.
		String label = DateUtils.formatDateTime(getApplicationContext(),
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		orderQuery.setPage(0);
		loadOrders(false);
	}

	@Override
	public void onLastItemVisible() {
		// The page is not reset here, so the next-page task works from whatever page orderQuery
		// holds.
		loadOrders(false);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (orderListPage != null) {
			// Index of the last visible row. With firstVisibleItem 10 and 5 visible rows this is
			// 14; with item_count 12, min gives "12/12".
			int currentItem = firstVisibleItem + visibleItemCount - 1;
			int items = orderListPage.getItem_count();
			// A count of 0 shows no counter.
			if (items > 0) {
				showTips(String.format("%s/%s", Math.min(currentItem, items),
						items));
			}
		}
	}

	/**
	 * Show Tips
	 */
	private void showTips(String message) {
		tipsText.setText(message);
		// Every call resets size, 5-pixel padding, centring and visibility, so the tip reappears
		// after HideTipsTask hid it.
		tipsText.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		tipsText.setPadding(5, 5, 5, 5);
		tipsText.setGravity(Gravity.CENTER);
		tipsText.setVisibility(View.VISIBLE);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// When scrolling stops the tip is hidden after a delay, unless it still shows the loading
		// text.
		if (scrollState == SCROLL_STATE_IDLE) {
			if (!tipsText.getText().toString()
					.equals(getResources().getString(R.string.loading))) {
				new HideTipsTask().execute();
			}
		}
	}

	@Override
	public void onOrderAction(OrderAction action, OrderItem order) {
		// A null order is ignored, and an action without a case here does nothing.
		if (order != null) {
			switch (action) {
			case View:
				openOrderDetail(order.getOrder_id());
				break;
			case Cancel:
				showCancelDialog(order.getOrder_id());
				break;
			case Confirm:
				showConfirmDialog(order.getOrder_id());
				break;
			case Shipped:
				showShippedDialog(order);
				break;
			case EditInvoiceNo:
				showEditInvoiceDialog(order);
				break;
			case Finish:
				showFinishedDialog(order);
				break;
			case AdjustFee:
				showAdjustFeeDialog(order);
				break;
			}
		}
	}

	/**
	 * 取消订单
	 * 
	 * @param order_id
	 */
	private void showCancelDialog(final int order_id) {

		// The dialog view is inflated fresh for each cancel, so earlier selections do not carry
		// over.
		View root = LayoutInflater.from(context).inflate(
				R.layout.view_seller_center_order_detail_cancel, null);
		final RadioGroup radioGroup = (RadioGroup) root
				.findViewById(R.id.seller_center_order_detail_radiogroup_cancel_reason);
		final TextView editRemark = (TextView) root
				.findViewById(R.id.seller_center_order_detail_edittext_remark);

		radioGroup
				.setOnCheckedChangeListener(new OtherReasonRadioListener(this,
						root, radioGroup, editRemark));

		// The confirm listener gets the radio group, the order id and the remark field it needs to
		// read the chosen reason.
		DialogUtils.showViewOkCancelDialog(context, "取消订单", root, new ReasonSelectConfirmListener(
				this, root, radioGroup, order_id, editRemark),
				new ReasonDismissListener(this));
	}

	// 取消订单请求
	void sendOrderAction(int orderId, String action, String reason) {
		// Shows the "操作中..." progress dialog while the request with the order id, action and
		// reason runs.
		runAsync(new SubmitDetailsTask(this, orderId, action, reason),
				new CancelResultCallback(this), new CancelErrorCallback(this),
				true, "操作中...");
	}

	/**
	 * 确认订单
	 * 
	 * @param order_id
	 */
	private void showConfirmDialog(final int order_id) {
		DialogUtils.showOkCancelDialog(context, "确认订单", "您确定要确认该订单吗？",
				new SellerOrderCancelClickListener(this, order_id),
				new SellerOrderDismissListener(this));
	}

	// 确认订单
	void confirmOrder(int orderId) {
		runAsync(new SellerOrderLoadTask(this, orderId),
				new SellerOrderConfirmCallback(this),
				new SellerOrderConfirmErrorCallback(this), true, "操作中...");
	}
	 
	/**
	 * 编辑订单中的物流单号
	 * 
	 * @param order
	 */
	private void showEditInvoiceDialog(final OrderItem order) {

		View root = LayoutInflater.from(context).inflate(
				R.layout.view_seller_center_order_detail_shipped, null);

		final TextView editRemark = (TextView) root
				.findViewById(R.id.etRemarks);
		final EditText shippingNoEdit = (EditText) root
				.findViewById(R.id.etInvoiceNo);
		final EditText editInvoice_name = (EditText) root
				.findViewById(R.id.etInvoiceName);
		TextView notes = (TextView) root.findViewById(R.id.tvPostscript);

		notes.setText(order.getPostscript());
		shippingNoEdit.setText(order.getInvoice_no());
		shippingNoEdit.setSelection(shippingNoEdit.getText().length());

		editInvoice_name.setText(order.getInvoice_name());

		// For cash on delivery the invoice number and company fields are hidden and only the
		// remark stays.
		if (order.getPayment_code().equalsIgnoreCase(PaymentType.COD.getValue())) {
			shippingNoEdit.setVisibility(View.GONE);
			editInvoice_name.setVisibility(View.GONE);
		}
		DialogUtils.showViewOkCancelDialog(context, "修改单号", root, new SellerOrderRemarkClickListener(
				this, order, shippingNoEdit, editRemark, editInvoice_name),
				new SellerOrderDialogDismissListener(this));
	}

	// 编辑物流单号
	void updateInvoiceNo(OrderItem order) {
		runAsync(new SellerOrderUpdateTask(this, order),
				new SellerOrderUpdateCallback(this),
				new SellerOrderUpdateErrorCallback(this), true, "操作中...");
	}

	/**
	 * 确认发货
	 * 
	 * @param order
	 */
	private void showShippedDialog(final OrderItem order) {
		View root = LayoutInflater.from(context).inflate(
				R.layout.view_seller_center_order_detail_shipped, null);
		final TextView editRemark = (TextView) root
				.findViewById(R.id.etRemarks);
		
		TextView tvNotes = (TextView) root.findViewById(R.id.tvPostscript);
		
		// Kept in a field so onActivityResult can write a scanned barcode into it; each ship
		// dialog replaces the previous reference.
		barcodeInput = (EditText) root.findViewById(R.id.etInvoiceNo);
		
		// 存放发货时的物流公司名字
		final EditText etInvoice_name = (EditText) root.findViewById(R.id.etInvoiceName);
		
		Button scanButton  = (Button) root.findViewById(R.id.btScan);//扫描按钮
		scanButton.setOnClickListener(new ScanClickListener(this));
		
		//取不到备注，就不显示
		if(!TextUtils.isEmpty(order.getPostscript())){
			tvNotes.setText(getString(R.string.seller_buyer_remarks)+order.getPostscript());
			tvNotes.setVisibility(View.VISIBLE);
		}

		// Cash-on-delivery orders hide the number, the company and the scan button.
		if (order.getPayment_code().equalsIgnoreCase(PaymentType.COD.getValue())) {
			barcodeInput.setVisibility(View.GONE);
			etInvoice_name.setVisibility(View.GONE);
			scanButton.setVisibility(View.GONE);
		}
		
		DialogUtils.showViewOkCancelDialog(context, "发货", root,
				new ShipInvoiceConfirmListener(this, order, etInvoice_name, editRemark),
				new ShipDismissListener2(this));
	}

	// 确认发货
	void shipOrder(OrderItem order) {
		runAsync(new ShipSubmitTask(this, order), new ShipResultCallback(this),
				new ShipErrorCallback2(this), true, "操作中...");
	}

	/**
	 * 完成订单
	 * 
	 * @param order
	 */
	private void showFinishedDialog(final OrderItem order) {
		View root = LayoutInflater.from(context).inflate(
				R.layout.view_seller_center_order_detail_finished, null);

		final TextView editRemark = (TextView) root
				.findViewById(R.id.seller_center_order_detail_shipped_edittext_remark);

		TextView tvInvoiceNo = (TextView) root.findViewById(R.id.tvInvoiceNo);
		// Non-COD orders show "物流单号：" followed by the stored number.
		if (order.getPayment_code().equalsIgnoreCase(PaymentType.COD.getValue())) {
			tvInvoiceNo.setVisibility(View.GONE);
		}else{
			tvInvoiceNo.setText("物流单号："+order.getInvoice_no());
		}
		
		DialogUtils.showViewOkCancelDialog(context, "完成交易", root, new CancelReasonConfirmListener3(this,
				order, editRemark), new CancelDismissListener(this));
	}

	void finishOrderRequest(int orderId, String remark) {
		runAsync(new OrderUpdateTask(this, orderId, remark),
				new OrderResultCallback(this), new OrderIgnoreErrorCallback(
						this), true, "操作中...");
	}

	/**
	 * 调整费用
	 * 
	 * @param order
	 */
	private void showAdjustFeeDialog(final OrderItem order) {

		View root = LayoutInflater.from(context).inflate(
				R.layout.view_seller_center_order_detail_adjust_fee, null);

		TextView tvBuyerName = (TextView) root.findViewById(R.id.tvBuyer);
		TextView tvOrderSn = (TextView) root.findViewById(R.id.tvOrderSn);
		final PriceTextView textGoodsAmount = (PriceTextView) root
				.findViewById(R.id.tvGoodsAmount);
		final PriceTextView textShippingFee = (PriceTextView) root
				.findViewById(R.id.tvShippingFee);
		final LineEditText editGoodsAmount = (LineEditText) root
				.findViewById(R.id.etGoodsAmount);
		final LineEditText editShippingFee = (LineEditText) root
				.findViewById(R.id.etShippingFee);
		final PriceTextView textOrderAmount = (PriceTextView) root
				.findViewById(R.id.tvOrderAmount);

		tvBuyerName.setText(order.getBuyer_name());
		tvOrderSn.setText(order.getOrder_sn());
		textGoodsAmount.setText(order.getGoods_amount());
		textOrderAmount.setText(order.getOrder_amount());

		// The shipping fee is derived as order amount minus goods amount, for example 120.5 - 100
		// = 20.5.
		textShippingFee.setText(order.getOrder_amount()
				- order.getGoods_amount());

		// Both edit fields are prefilled through NumberUtils.roundFloat with 2, and the confirm
		// listener receives them with the order.
		editGoodsAmount.setText(String.valueOf(NumberUtils.roundFloat(order.getGoods_amount(), 2)));
		float freight = order.getOrder_amount() - order.getGoods_amount();
		editShippingFee.setText(String.valueOf(NumberUtils.roundFloat(freight, 2)));

		DialogUtils.showViewOkCancelDialog(context, "调整费用", root, new ConfirmTwoInputListener(this, order,
				editGoodsAmount, editShippingFee), new ConfirmDismissListener2(
				this));
	}

	final void submitOrderAction(final int orderId, String action,
			String reason) {
		runAsync(new UpdateDetailsTask(this, orderId, action, reason),
				new UpdateResultCallback(this), new UpdateErrorCallback(this),
				true, "操作中...");
	}

	/**
	 * 获取收货单详情
	 * 
	 * @param orderId
	 */
	private void openOrderDetail(int orderId) {
		Bundle bundle = new Bundle();
		// The id travels as a String under "orderId", the key the detail activity reads with
		// getStringExtra.
		bundle.putString("orderId", String.valueOf(orderId));

		startPageWithExtras(V2_SellerOrderDetailActivity.class, bundle);
	}

	/**
	 * Waits 2000 ms off the main thread, then hides the tip in onPostExecute on the UI thread; an
	 * interrupt only ends the wait early.
	 */
	class HideTipsTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			tipsText.setVisibility(View.GONE);
			super.onPostExecute(result);
		}
	}

	// 扫描结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result with data counts; request code 100 puts the "barcode" extra into the
		// field of the last ship dialog.
		if (resultCode == RESULT_OK && data != null) {
			if (requestCode == 100) {
				barcodeInput.setText(data.getStringExtra("barcode"));
			}
		}
	}
}
