/*
 * Runs checkout for one order, whose int id comes in the "orderId" extra. onCreate loads the
 * order. Tapping the payment-type row opens PaymentActivity with request code 101, and its result
 * sets selectedPayment and payType. The pay button then branches on payType: Alipay and WeChat
 * fetch payment info, cash on delivery goes through confirmCod, and balance first asks for a
 * password. A back press, by key or by button, shows a give-up dialog, and the success paths
 * finish with RESULT_OK.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.enums.PaymentType;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.model.PayParams;
import com.evdevia.caigou.model.WxPayInfo;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 收银台
 */
public class CashierActivity extends MasterActivity {

	private static final int STATE_WAITING = 1;
	private static final int STATE_PAID = 2;
	
	/**
	 * Defaults to 0 when the extra is missing.
	 */
	int orderId;
	boolean backHandled;
	Order cashierOrder;

	PayParams selectedPayment;
	PaymentType payType;
	
	TextView orderSnText;
	TextView orderAmountText;
	TextView orderStatusText;
	TextView payTypeText;
	TextView totalFeeText;
	TextView surplusText;
	TextView warmTipText;
	
	private LinearLayout balanceLayout;
	
	Button payButton;
	Button viewOrderButton;
	
	String payTag;
	String payIdText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_cashier);
		
		orderId = getIntent().getIntExtra("orderId", 0);
		// The password dialog is built with this context field.
		context = this;
		
		initViews();
		onResumeView();
		
		loadCashierOrder();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent means later getIntent calls see it instead of the launch intent.
		setIntent(intent);
		
		// Only an error_code of 0 counts as success; a missing extra reads as -1 and shows the
		// failure message. On success the order detail page opens and this screen closes with
		// RESULT_OK.
		if (intent.getIntExtra("error_code", -1) == 0){
			Bundle b = new Bundle();
			b.putInt("orderId", orderId);
			startPageWithExtras(V2_BuyerOrderDetailActivity.class,b);
			setResult(RESULT_OK);
			finish();
		}else{
			showMessage(R.string.cashier_fail);
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		
		orderSnText = (TextView) findViewById(R.id.tvOrderSn);
		orderAmountText = (TextView) findViewById(R.id.tvOrderAmount);
		payButton = (Button) findViewById(R.id.btPay);
		payButton.setOnClickListener(this);
		viewOrderButton = (Button) findViewById(R.id.btView);
		viewOrderButton.setOnClickListener(this);
		
		balanceLayout = (LinearLayout) findViewById(R.id.llBalance);
		findViewById(R.id.llPayType).setOnClickListener(this);
		
		orderStatusText = (TextView) findViewById(R.id.tvOrderStatus);
		payTypeText = (TextView) findViewById(R.id.tvPayType);
		totalFeeText = (TextView) findViewById(R.id.tvTotalFee);
		surplusText = (TextView) findViewById(R.id.tvSurplus);
		warmTipText = (TextView) findViewById(R.id.tvWarmtip);
	}

	@Override
	public void onResumeView() {
		super.onResumeView();
		getDoneButton().setVisibility(View.INVISIBLE);
		setTitle(R.string.cashier_title);
	}

	private void loadCashierOrder() {
		runAsync(new CashierStatusTask(this), new CashierPayResultCallback(this), new CashierOrderErrorCallback2(this), true, getString(R.string.alert_msg_loading));
	}

	final void loadPayInfo() {
		runAsync(new CashierOrderLoadTask(this), new CashierPayCallback(this), new CashierPayErrorCallback(this), true, R.string.cashier_pay_info_loading);
	}

	@Override
	public void onBackClick() {
		showGiveUpDialog();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.llPayType:
			// If cashierOrder is not loaded yet, the exception from reading it is caught and
			// logged, so the tap has no effect.
			try{
				Bundle extras = new Bundle();
				// The seller id goes over as a string under "storeId".
				extras.putString("storeId", cashierOrder.getSeller_id());
				startPageForResultWithExtras(PaymentActivity.class, 101, extras);
			}catch(Exception e){
				Logger.log(e.getLocalizedMessage());
			}
			break;
		case R.id.btView:
			try {
				Bundle extras = new Bundle();
				extras.putInt("orderId", cashierOrder.getOrder_id());
				startPageWithExtras(V2_BuyerOrderDetailActivity.class, extras);
			} catch (Exception e) {
				Logger.log(e.getLocalizedMessage());
			}
			break;
		case R.id.btPay:
			startPayment();
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is not checked, so any returned data for request 101 is read. The balance row
		// is shown only when the chosen code parses to BALANCE.
		if(data != null){
			if (requestCode == 101) {
				selectedPayment = (PayParams) data.getSerializableExtra("payment");
				if(selectedPayment != null){
					payTypeText.setText(selectedPayment.getPay_name());
					payType = PaymentType.parse(selectedPayment.getPay_code());
					if(payType == PaymentType.BALANCE){
						balanceLayout.setVisibility(View.VISIBLE);
					}else{
						balanceLayout.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	private void startPayment() {
		if (selectedPayment == null) {
			showMessage(R.string.order_pay_type_hint);
			return;
		}
		// payType is parsed again here so it matches the current selection.
		payIdText = String.valueOf(selectedPayment.getPay_id());
		
		payType = PaymentType.parse(selectedPayment.getPay_code());
		
		// Payment types not listed here make the tap do nothing.
		switch (payType) {
		case ALIPAY:
			loadPayInfo();
			break;
		case WXPAY:
			loadPayInfo();
			break;
		case COD:
			confirmCod();
			break;
		case BALANCE:
			showPasswordDialog();
			break;
		}
	}

	final void payWithWeChat(WxPayInfo payInfo) {
		if (payInfo != null) {
			PayReq req = new PayReq();
			req.appId = payInfo.getAppId();
			req.partnerId = payInfo.getPartnerId();
			req.prepayId = payInfo.getPrepayId();
			req.packageValue = payInfo.getPackageValue();
			req.nonceStr = payInfo.getNonceStr();
			req.timeStamp = payInfo.getTimeStamp();
			req.sign = payInfo.getSign();

			// The app id is registered before sending. If sendReq returns false, or no info was
			// given, the failure message is shown.
			IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
			msgApi.registerApp(payInfo.getAppId());

			if (!msgApi.sendReq(req)) {
				showMessage(R.string.cashier_fail);
			}
		} else {
			showMessage(R.string.cashier_fail);
		}
	}

	final void payWithAlipay(String payInfo) {
		try {
			Logger.log(payInfo);
			// The payment runs on a new thread, and only a failure to start that thread is
			// reported here.
			new AlipayThread(this, payInfo).start();
		} catch (Exception e) {
			showMessage(R.string.cashier_fail);
			Logger.log(e.getLocalizedMessage());
		}
	}

	/**
	 * Created during construction of the activity object, before onCreate runs.
	 */
	Handler handler = new CashierPayResultHandler(this);

	private void showGiveUpDialog() {
		DialogUtils.showOkCancelDialogRes(this, R.string.cashier_dialog_title, R.string.cashier_dialog_giveup,
				new CashierExitClickListener(this), new CashierCancelDialogListener(this));
	}

	final void confirmCod() {
		runAsync(new CashierPaymentTask(this), new CashierPaymentCallback(this), new CashierPaymentErrorCallback(this), true, getString(R.string.alert_msg_loading));
	}

	final void submitPayment() {
		runAsync(new CashierOrderTask(this), new CashierOrderCallback(this), new CashierOrderErrorCallback(this), true, getString(R.string.alert_msg_loading));
	}
	
	final void checkPayResult(String response) {
		runAsync(new CashierGatewayTask(this, response), new CashierGatewayCallback(this), new CashierGatewayErrorCallback(this), true, getString(R.string.alert_msg_loading));
	}
	
	final void goToOrderSuccess(String msg) {
		Bundle b = new Bundle();
		b.putString("msg", msg);
		// The loaded order goes along with the message to the next page.
		b.putSerializable("order", cashierOrder);
		startPageWithExtras(OrderSuccessActivity.class, b);
		// Set before finish so the calling screen receives a successful result.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
		if (paramInt == KeyEvent.KEYCODE_BACK) {
			showGiveUpDialog();
			// For the back key, the result is the current backHandled flag rather than a fixed
			// true, and super.onKeyDown is not called.
			return this.backHandled;
		}
		return super.onKeyDown(paramInt, paramKeyEvent);
	}

	private void showPasswordDialog() {
		// Inflated with no parent; the password field is handed to the confirm listener.
		View localView = getLayoutInflater().inflate(R.layout.view_password, null);
		EditText etPassword = (EditText) localView.findViewById(R.id.etPassword);
		DialogUtils.showCustomDialogRes(context, R.string.cashier_password_hint, R.string.ok,
				R.string.cancel, localView, new CashierPasswordClickListener(this, etPassword), new CashierCancelClickListener(this), false);
	}
}
