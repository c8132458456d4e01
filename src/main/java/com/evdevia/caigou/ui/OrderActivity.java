/*
 * Runs the order checkout form. It reads what to check out from the launching intent and loads
 * order data through runAsync. The user then fills in address, delivery time, payment, invoice,
 * balance use and postscript by opening picker screens with request codes, and onActivityResult
 * reads what they return. These choices sit in activity fields shared by the click handlers,
 * onActivityResult and validateOrder. On submit, validateOrder builds order and orderRequest from
 * those fields before doSubmit hands the activity to OrderSubmitTask. goToCashier opens the
 * cashier for an order id and closes the form.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galvetor.lib.log.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.CartAdapter;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.model.Address;
import com.evdevia.caigou.model.Delivery;
import com.evdevia.caigou.model.Invoice;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.model.OrderDetail;
import com.evdevia.caigou.model.OrderRequest;
import com.evdevia.caigou.model.PayParams;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.DrawerDialog;
import com.evdevia.caigou.widgets.LineEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单
 */
public class OrderActivity extends MasterActivity implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

	ScrollView scrollView;
	private LinearLayout balanceContainer;
	private LinearLayout invoiceContainer;

	Button submitButton;
	private LinearLayout addressLayout;
	private LinearLayout paymentLayout;
	private LinearLayout deliverTimeLayout;
	private LinearLayout postscriptLayout;
	private LinearLayout invoiceLayout;
	ListView goodsListView;
	private ToggleButton balanceToggle;
	private ToggleButton invoiceToggle;
	
	private TextView deliverTimeView;
	private TextView nameView;
	private TextView phoneView;
	private TextView regionView;
	private TextView addressView;
	private TextView paymentView;
	
	TextView surplusView;
	private TextView invoiceTitleView;
	LineEditText surplusEdit;
	TextView goodsAmountView;

	TextView amountView;
	TextView shippingAmountView;
	
	Order order;
	Address address;
	PayParams payment;
	OrderDetail goods;
	CartAdapter cartAdapter;
	Invoice invoice;
	List<String> deliverTimes;
	List<String> invoiceContents;	
	/**
	 * Usable balance. A float field starts at 0, so until something sets it above zero the balance
	 * toggle refuses to turn on.
	 */
	float balance;
	Delivery delivery;
	/**
	 * Delivery time returned by DeliverTimeActivity; when it is null or empty, validateOrder
	 * stops.
	 */
	private String deliverTime;
	OrderRequest orderRequest;
	
	/**
	 * Built on the first showPostscriptDialog call and reused afterwards.
	 */
	private DrawerDialog postscriptDialog;
	
	/**
	 * Starts empty rather than null, so order.setPostscript gets an empty string when no note was
	 * entered.
	 */
	String postscript = "";

	/**
	 * What is checked out: one store's cart lines (storeId, from the cart), one goods bought at once
	 * (goodsId, quantity, specId, from the goods page), or else the whole cart.
	 */
	String storeId;
	String goodsId;
	int quantity;
	String specId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = OrderActivity.this;
		logTag = OrderActivity.class.getSimpleName();
		setContentLayout(R.layout.activity_order);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Read with get() and turned into text with String.valueOf, so a number extra such as
			// 12 becomes "12"; an absent key stays null.
			storeId = extras.get("storeId") == null ? null : String.valueOf(extras.get("storeId"));
			goodsId = extras.getString("goodsId");
			// getInt gives 0 when the quantity key is missing.
			quantity = extras.getInt("quantity");
			specId = extras.getString("specId");
		}
		// initViews runs first so the view fields are set before initData and loadData run.
		initViews();
		initData();
		loadData();
	}

	@Override
	public void initViews() {
		super.initViews();
		setTitle(R.string.order_title);
		getDoneButton().setVisibility(View.INVISIBLE);
		goodsListView = (ListView) findViewById(R.id.order_listview_store_goods);
		// Tapping a row opens the goods detail screen through onItemClick.
		goodsListView.setOnItemClickListener(this);
		amountView = (TextView) findViewById(R.id.order_textview_amount);
		submitButton = (Button) findViewById(R.id.order_button_submit);
		submitButton.setOnClickListener(this);
		addressLayout = (LinearLayout) findViewById(R.id.order_layout_address);
		addressLayout.setOnClickListener(this);
		paymentLayout = (LinearLayout) findViewById(R.id.llPayment);
		paymentLayout.setOnClickListener(this);
		postscriptLayout = (LinearLayout) findViewById(R.id.order_layout_postscript);
		postscriptLayout.setOnClickListener(this);
		nameView = (TextView) findViewById(R.id.tvName);	
		phoneView = (TextView) findViewById(R.id.tvPhone);	
		regionView = (TextView) findViewById(R.id.tvRegion);	
		addressView = (TextView) findViewById(R.id.tvAddress);
		postscriptView = (TextView) findViewById(R.id.order_textview_postscript);
		paymentView = (TextView) findViewById(R.id.tvPayment);
		goodsAmountView = (TextView) findViewById(R.id.tvGoodsAmount);
		shippingAmountView = (TextView) findViewById(R.id.tvShippingAmount);
		balanceContainer = (LinearLayout) findViewById(R.id.llBalanceContainer);
		invoiceContainer = (LinearLayout) findViewById(R.id.llInvoiceContainer);
		
		balanceToggle = (ToggleButton) findViewById(R.id.tbUseBalance);
		// Both toggles report to onCheckedChanged, which also runs when code calls setChecked with
		// a changed state.
		balanceToggle.setOnCheckedChangeListener(this);
		invoiceToggle = (ToggleButton) findViewById(R.id.tbInvoice);
		invoiceToggle.setOnCheckedChangeListener(this);
		
		surplusView = (TextView) findViewById(R.id.tvSurplus);
		invoiceTitleView = (TextView) findViewById(R.id.tvInvoiceTitle);
		invoiceLayout = (LinearLayout) findViewById(R.id.llInvoice);
		invoiceLayout.setOnClickListener(this);
		surplusEdit = (LineEditText) findViewById(R.id.etSurplus);
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		
		deliverTimeLayout = (LinearLayout) findViewById(R.id.llDeliverTime);
		deliverTimeLayout.setOnClickListener(this);
		deliverTimeView = (TextView) findViewById(R.id.tvDeliverTime);
	}

	@Override
	public void initData() {
		super.initData();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.order_layout_address:
			// Request codes tie each picker to its branch in onActivityResult: 100 address, 106
			// delivery time, 103 payment, 104 invoice, 105 goods detail.
			startPageForResult(AddressActivity.class, 100);
			break;
		case R.id.llDeliverTime:
			if(deliverTimes==null){
				deliverTimes = new ArrayList<String>();
			}
			Bundle bundle = new Bundle();
			// The cast needs deliverTimes to be an ArrayList. The list made just above is one, and
			// it is sent empty when no times were loaded.
			bundle.putStringArrayList("deliver_time", (ArrayList<String>) deliverTimes);
			startPageForResultWithExtras(DeliverTimeActivity.class, 106, bundle);
			break;
		case R.id.llPayment:
			startPageForResult(PaymentActivity.class, 103);
			break;
		case R.id.llInvoice:
			if(invoice==null){
				invoice = new Invoice();
			}
			// The loaded invoice content choices travel inside the invoice object, which
			// InvoiceActivity receives and returns.
			invoice.setInvoice_content_list(invoiceContents);
			bundle = new Bundle();
			bundle.putSerializable("invoice", invoice);
			startPageForResultWithExtras(InvoiceActivity.class, 104, bundle);
			break;
		case R.id.order_layout_postscript:
			showPostscriptDialog();
			break;
		case R.id.order_button_submit:
			submitOrder();
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Branches on whether an intent came back, not on resultCode, so any returned intent is
		// taken as a choice.
		if(data!=null){
			if(requestCode==100){
				address = (Address) data.getSerializableExtra("address");
				refreshAddress();
			}else if(requestCode==103){
				payment = (PayParams) data.getSerializableExtra("payment");
				refreshPayment();
			}else if(requestCode==104){
				invoice = (Invoice) data.getSerializableExtra("invoice");
				// A returned intent with no invoice switches the toggle off, and onCheckedChanged
				// then also hides the invoice container.
				if(invoice!=null){
					invoiceTitleView.setText(String.format(getString(R.string.order_invoice_string), invoice.getTitle(), invoice.getContent()));
				}else{
					invoiceToggle.setChecked(false);
				}
			}else if(requestCode == 106){
				deliverTime = data.getStringExtra("deliver_time");
				if(!TextUtils.isEmpty(deliverTime)){
					deliverTimeView.setText(deliverTime);
				}
			}
		}else{
			// No intent came back, as when a picker is left with back. Returning from goods detail
			// (105) reloads the order data.
			if(requestCode==105){
				//refresh data
				loadData();
			}
			// Runs after any return without an intent. If no invoice title has been shown, the
			// invoice toggle is switched off so it is not left on with nothing chosen, for example
			// after leaving the InvoiceActivity that the toggle opened.
			if(TextUtils.isEmpty(invoiceTitleView.getText())){
				invoiceToggle.setChecked(false);
			}
		}
	}

	final void refreshAddress(){
		// A null address leaves the previous text in place.
		if(address!=null){
			nameView.setText(address.getConsignee());
			phoneView.setText(address.getMobile());
			regionView.setText(address.getRegion_name());
			addressView.setText(address.getAddress());
		}
	}
	
	final void refreshPayment(){
		if(payment!=null){
			paymentView.setText(payment.getPay_name());
		}
	}
	
	private void loadData(){
		// Hands OrderListLoadTask, its callback and its error handler to runAsync with a loading
		// message; each is given this activity.
		runAsync(new OrderListLoadTask(this), new OrderLoadCallback(this), new OrderErrorHandler(this), true, R.string.alert_msg_loading);
	}

	private boolean validateOrder(){
		// Checks run in a fixed order, and only the first failure shows a message: address, then
		// delivery time, then payment, then the balance amount when the balance toggle is on.
		boolean flag = true;
		float surplus = 0.0f;
		if(address==null){
			flag = false;
			showMessage(R.string.order_address_hint);
		}else if(TextUtils.isEmpty(deliverTime)){
			flag = false;
			showMessage(R.string.order_deliver_time_hint);
		}else if(payment == null){
			flag = false;
			showMessage(R.string.order_pay_type_hint);
		}else if(balanceToggle.isChecked()){
			// Text that is not a number leaves surplus at 0. With balance 50, "abc" or "0" fails
			// with order_input_balance_1, "60" fails with order_input_balance_2, and "30" passes.
			try {
				surplus = Float.parseFloat(surplusEdit.getText().toString());
			} catch (NumberFormatException e) {
				Logger.log(e.getLocalizedMessage());
			}
			if(surplus<=0.0f){
				flag = false;
				showMessage(R.string.order_input_balance_1);
			}else if(surplus > balance){
				flag = false;
				showMessage(R.string.order_input_balance_2);
			}
		}
		
		// order and orderRequest are rebuilt only on success; surplus stays 0 when the balance
		// toggle is off.
		if(flag){
			order = new Order();
			order.setPostscript(postscript);
			
			orderRequest = new OrderRequest();
			
			orderRequest.setSurplus(surplus);
			orderRequest.setDelivery_time(deliverTime);
			
			// Makes sure invoice is non-null even when no invoice was asked for.
			if(invoice==null){
				invoice = new Invoice();
			}
		}
		return flag;
	}
	
	private void submitOrder(){
		if(validateOrder()){
			// doSubmit runs only after validateOrder has rebuilt order and orderRequest for this
			// attempt.
			doSubmit();
		}
	}
	
	private void doSubmit(){
		// OrderSubmitTask receives this activity, so it can see the fields validateOrder just set.
		runAsync(new OrderSubmitTask(this), new OrderSubmitCallback(this), new OrderFetchErrorHandler(this), true, R.string.order_submitting);
	}
	
	final void goToCashier(int orderId){
		Bundle bundle = new Bundle();
		bundle.putInt("orderId", orderId);
		startPageWithExtras(CashierActivity.class, bundle);
		// finish closes the form, so back from the cashier does not return to it.
		finish();
	}
	
	TextView postscriptView;
	
	private void showPostscriptDialog(){
		// A fresh view is inflated on every call, but only the first call's view and EditText go
		// into the dialog; later calls just show the existing dialog again.
		View contentView = LayoutInflater.from(this).inflate(R.layout.view_order_postscript, null);
		final EditText editText = (EditText) contentView.findViewById(R.id.order_edittext_postscript_content);
		if(postscriptDialog==null){
			postscriptDialog = DialogUtils.showCustomDialogRes(
					context, 
					R.string.order_postscript, 
					R.string.ok, 
					R.string.cancel, 
					contentView, 
					new RemarkConfirmListener(this, editText), 
					new RemarkCancelListener(this, editText), 
					false);
		}else{
			postscriptDialog.show();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// The adapter's row id is narrowed to int and used as the goods id, and the "order" extra
		// is sent with it.
		bundle.putInt("goodsId", (int)id);
		bundle.putString("order", "order");
		// Code 105 means a return without an intent reloads the order data.
		startPageForResultWithExtras(GoodsDetailActivity.class, 105, bundle);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.tbUseBalance:
			if(isChecked){
				// Turning the toggle on with no balance shows a message and turns it back off.
				// That re-enters this method with false and hides the balance container.
				if(balance<=0.0f){
					showMessage(R.string.order_no_balance);
					balanceToggle.setChecked(false);
				}else{
					balanceContainer.setVisibility(View.VISIBLE);
				}
			}else{
				balanceContainer.setVisibility(View.GONE);
			}
			break;
		case R.id.tbInvoice:
			// Switching invoicing on opens InvoiceActivity at once; a return without an invoice
			// switches the toggle off again in onActivityResult.
			if(isChecked){
				invoiceContainer.setVisibility(View.VISIBLE);
				if(invoice==null){
					invoice = new Invoice();
				}
				invoice.setInvoice_content_list(invoiceContents);
				Bundle bundle = new Bundle();
				bundle.putSerializable("invoice", invoice);
				startPageForResultWithExtras(InvoiceActivity.class, 104, bundle);
			}else{
				invoiceContainer.setVisibility(View.GONE);
			}
			break;
		}
	}
	
}
