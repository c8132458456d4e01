/*
 * Shows one order from the seller's side and lets the seller act on it according to its status.
 * onCreate reads the order id, binds every view, then reloadOrder fetches in the background;
 * loadOrder stores the reply in orderDetail, and initViews turns that reply into text, the log
 * history, the goods list and the set of visible action buttons. Each action button opens a
 * dialog, and the input dialogs hand their fields to their confirm listener; each order action
 * runs as its own task with a busy message. initViews also keeps invoiceNo and loadedOrderInfo,
 * which the change-number and adjust-fee dialogs read later.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.adapter.BuyerOrderGoodsAdapter;
import com.evdevia.caigou.api.OrderApi2;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderDetail2;
import com.evdevia.caigou.model.OrderGoods;
import com.evdevia.caigou.ui.base.BaseActivity;

import java.util.List;

/**
 * 卖家中心订单详情
 */
public class SellerCenterOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    //views
    private ImageButton backButton;
    private TextView userNameView;
    private TextView orderSnView;
    private TextView orderStatusView;
    private TextView shippingFeeView;
    private TextView addressView;
    private TextView addTimeView;
    private TextView historyView;
    private TextView buyerAddressView;
    private ListView goodsListView;
    private Button receivedPayButton;
    private Button adjustFeeButton;
    private Button sendButton;
    private Button confirmOrderButton;
    private Button changeShippedButton;
    private Button cancelOrderButton;
    private ImageButton refreshButton;
    private LinearLayout buttonsLayout;

    //data
    String orderId;
    /**
     * Latest fetch reply, replaced by each loadOrder call; while it or its data is null, initViews
     * leaves the screen as it is.
     */
    ApiResponse<OrderDetail2>        orderDetail;

    /**
     * OnCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_center_order_detail);

        // Null when the extra is missing; it is passed unchanged to fetchOrder.
        orderId = getIntent().getStringExtra("orderId");

        // Views are bound before the first load so that the view fields are set before any reply
        // is shown.
        findViews();

        reloadOrder();
    }

    /**
     * 找到所有的界面
     */
    public void findViews() {

        // Every button here uses this activity as its click listener, and onClick tells them apart
        // by view id.
        goodsListView = (ListView) findViewById(R.id.seller_center_order_detail_listview_goods);
        backButton = (ImageButton) findViewById(R.id.seller_center_order_detail_button_back);
        backButton.setOnClickListener(this);
        refreshButton = (ImageButton) findViewById(R.id.seller_center_order_detail_button_refresh);
        refreshButton.setOnClickListener(this);
        userNameView = (TextView) findViewById(R.id.seller_center_order_detail_textview_user_name);
        orderStatusView = (TextView) findViewById(R.id.seller_center_order_detail_textview_order_status);
        orderSnView = (TextView) findViewById(R.id.seller_center_order_detail_textview_order_sn);
        addressView = (TextView) findViewById(R.id.seller_center_order_detail_textview_address);
        addTimeView = (TextView) findViewById(R.id.seller_center_order_detail_textview_add_time);
        shippingFeeView = (TextView) findViewById(R.id.seller_center_order_detail_textview_shipping_fee);
        buyerAddressView = (TextView) findViewById(R.id.seller_center_order_detail_textview_buyer_address);
        historyView = (TextView) findViewById(R.id.seller_center_order_detail_textview_history);

        receivedPayButton = (Button) findViewById(R.id.seller_center_order_detail_button_received_pay);
        receivedPayButton.setOnClickListener(this);
        adjustFeeButton = (Button) findViewById(R.id.seller_center_order_detail_button_adjust_fee);
        adjustFeeButton.setOnClickListener(this);
        sendButton = (Button) findViewById(R.id.seller_center_order_detail_button_send);
        sendButton.setOnClickListener(this);
        confirmOrderButton = (Button) findViewById(R.id.seller_center_order_detail_button_confirm_order);
        confirmOrderButton.setOnClickListener(this);
        changeShippedButton = (Button) findViewById(R.id.seller_center_order_detail_button_change_shipped);
        changeShippedButton.setOnClickListener(this);
        cancelOrderButton = (Button) findViewById(R.id.seller_center_order_detail_button_cancel_order);
        cancelOrderButton.setOnClickListener(this);
        // updateButtonsByStatus sets this bar visible after choosing which buttons in it show.
        buttonsLayout = (LinearLayout) findViewById(R.id.seller_center_order_detail_linearlayout_buttons);
    }

    @Override
    public void initViews() {
        // Returns before touching any view when no reply or no data came back, so a failed fetch
        // keeps whatever was shown before.
        if (orderDetail == null || orderDetail.getData() == null) {
            return;
        }
        OrderDetail2.OrderInfo orderInfo = orderDetail.getData().getOrderInfo();
        List<OrderDetail2.OrderLog> logs = orderDetail.getData().getOrderLogs();
        if (orderInfo != null) {
            userNameView.setText(String.format("买家:%s", orderInfo.getBuyer_name()));
            // The status text is shown as sent, and the same string later picks the visible
            // buttons.
            orderStatusView.setText(String.format("%s", orderInfo.getStatus()));
            orderSnView.setText(String.format("订单号:%s", orderInfo.getOrder_sn()));
            invoiceNo = orderInfo.getInvoice_no();
            // Kept for the fee dialog, as a failed action's reply carries no order.
            loadedOrderInfo = orderInfo;
            // Each time line is added only when its value is non-empty; only the first has no
            // leading newline, so with no add time but a pay time the text starts with a blank
            // line.
            StringBuilder addTimeBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(orderInfo.getAdd_time())) {
                addTimeBuilder.append("下单时间:");
                addTimeBuilder.append(orderInfo.getAdd_time());
            }
            if (!TextUtils.isEmpty(orderInfo.getPay_time())) {
                addTimeBuilder.append("\n支付时间:");
                addTimeBuilder.append(orderInfo.getPay_time());
            }
            if (!TextUtils.isEmpty(orderInfo.getShip_time())) {
                addTimeBuilder.append("\n发货时间:");
                addTimeBuilder.append(orderInfo.getShip_time());
            }
            if (!TextUtils.isEmpty(orderInfo.getFinished_time())) {
                addTimeBuilder.append("\n完成时间:");
                addTimeBuilder.append(orderInfo.getFinished_time());
            }
            addTimeView.setText(addTimeBuilder.toString());
            String tel = orderInfo.getPhone_tel();
            String mobile = orderInfo.getPhone_mob();
            String region = orderInfo.getRegion_name();
            String address = orderInfo.getAddress();
            // Each part is joined as given; a null field is written as the text null.
            addressView.setText("电话:" + tel + "\n"
                    + "手机号码:" + mobile + "\n"
                    + "所在区域:" + region + "\n"
                    + "详细地址:" + address);

            // Shows the shipping fee with the shipping name in brackets, then discount and order
            // total, each after a ￥ sign; the values are the reply's strings and are not
            // reformatted.
            shippingFeeView.setText(String.format("配送费用:￥%s(%s)\n优惠打折:￥%s\n订单总价:￥%s", orderInfo.getShipping_fee(), orderInfo.getShipping_name(), orderInfo.getDiscount(), orderInfo.getOrder_amount()));
            // Repeats the phones, region and address next to the consignee, and adds shipping
            // name, invoice number and the buyer's note.
            buyerAddressView.setText(String.format("收货地址:%s , %s , %s , %s , %s\n配送方式:%s\n物流单号:%s\n买家附言:%s", orderInfo.getConsignee(), orderInfo.getPhone_tel(), orderInfo.getPhone_mob(), orderInfo.getRegion_name(), orderInfo.getAddress(), orderInfo.getShipping_name(), orderInfo.getInvoice_no(), orderInfo.getPostscript()));

            // Runs only when orderInfo is present, so an order without info keeps the buttons of
            // the previous state.
            updateButtonsByStatus(orderInfo.getStatus());
        }

        // Each log becomes one line of the form operator 在 time 将订单状态从 【old】 改变为 【new】 原因: remark;
        // lines are joined with newlines, none before the first.
        StringBuilder builder = new StringBuilder();
        if (logs != null && logs.size() > 0) {
            for (int i = 0; i < logs.size(); i++) {
                if (i != 0) {
                    builder.append("\n");
                }
                builder.append(logs.get(i).getOperator());
                builder.append(" 在 ");
                builder.append(logs.get(i).getLog_time());
                builder.append(" 将订单状态从 【");
                builder.append(logs.get(i).getOrder_status());
                builder.append("】 改变为 【");
                builder.append(logs.get(i).getChanged_status());
                builder.append("】");
                builder.append(" 原因: ");
                builder.append(logs.get(i).getRemark());
            }
            // Set only when there are logs, so a null or empty log list leaves the earlier history
            // text in place.
            historyView.setText(builder.toString());
        }

        // A new adapter is built on every call from the reply's goods list, replacing the previous
        // one.
        List<OrderGoods> list = orderDetail.getData().getGoods();
        BuyerOrderGoodsAdapter adapter = new BuyerOrderGoodsAdapter(getApplicationContext(), list);
        goodsListView.setAdapter(adapter);

    }

    /**
     * 读取数据
     */
    final void loadOrder() {
        // Blocks until fetchOrder returns and overwrites orderDetail with its reply, which
        // initViews reads.
        orderDetail = new OrderApi2(getApplicationContext()).fetchOrder(orderId);
    }

    /**
     * 重载订单
     */
    final void reloadOrder() {
        // The final true is passed to getString as a format argument for the loading message, not
        // to runAsync.
        this.runAsync(new RefreshOrderTask(this), new FetchOrderCallback(this), new ReceiveErrorCallback(this), true, getResources().getString(R.string.alert_msg_loading, true));
    }

    @Override
    public void onClick(View view) {
        // Back closes the screen, refresh fetches again, and each action button opens its own
        // dialog.
        switch (view.getId()) {
            case R.id.seller_center_order_detail_button_back:
                finish();
                break;
            case R.id.seller_center_order_detail_button_refresh:
                reloadOrder();
                break;
            case R.id.seller_center_order_detail_button_received_pay:
                showReceivedPayDialog();
                break;
            case R.id.seller_center_order_detail_button_cancel_order:
                showCancelDialog();
                break;
            case R.id.seller_center_order_detail_button_send:
                showShippedDialog();
                break;
            case R.id.seller_center_order_detail_button_change_shipped:
                showChangeShippedDialog();
                break;
            case R.id.seller_center_order_detail_button_confirm_order:
                showConfirmDialog();
                break;
            case R.id.seller_center_order_detail_button_adjust_fee:
                showAdjustFeeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Hides all six action buttons so that buttons from a previous status do not stay visible
     * after a reload.
     */
    private void hideAllButtons() {
        receivedPayButton.setVisibility(View.GONE);
        adjustFeeButton.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
        confirmOrderButton.setVisibility(View.GONE);
        changeShippedButton.setVisibility(View.GONE);
        cancelOrderButton.setVisibility(View.GONE);
    }

    /**
     * Status strings are compared exactly: 已发货 shows change-number and cancel, 待发货 shows send and
     * cancel, 待付款 shows adjust-fee and cancel, 已提交 shows confirm, adjust-fee and cancel; 已取消 and
     * any other text show none, and the received-pay button is never shown here.
     */
    private void updateButtonsByStatus(String status) {
        hideAllButtons();
        if(!status.equals("已取消")){
            if (status.equals("已发货")) {
                changeShippedButton.setVisibility(View.VISIBLE);
                cancelOrderButton.setVisibility(View.VISIBLE);
            } else
            if (status.equals("待发货")) {
                sendButton.setVisibility(View.VISIBLE);
                cancelOrderButton.setVisibility(View.VISIBLE);
            } else
            if (status.equals("待付款")) {
                adjustFeeButton.setVisibility(View.VISIBLE);
                cancelOrderButton.setVisibility(View.VISIBLE);
            } else
            if (status.equals("已提交")) {
                confirmOrderButton.setVisibility(View.VISIBLE);
                adjustFeeButton.setVisibility(View.VISIBLE);
                cancelOrderButton.setVisibility(View.VISIBLE);
            }
        }
        // The bar is shown for every status, even when no button in it is visible, as for 已取消.
        buttonsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 展示收到货款弹框
     */
    private void showReceivedPayDialog() {
        // The remark field is read through a TextView reference and handed to the amount listener
        // together with this activity.
        View view = LayoutInflater.from(this).inflate(R.layout.view_seller_center_order_detail_received_pay, null);
        //初始化视图
        TextView amountEditText = (TextView) view.findViewById(R.id.seller_center_order_detail_received_pay_edittext_remark);

        //显示与取消显示
        DialogUtils.showViewOkCancelDialog(this, "收到货款", view, new ReceiveAmountListener(this, amountEditText), new ReceiveDismissListener(this));
    }

    /**
     * 请求订单操作
     */
    final void requestOrderAction(String action) {
        //添加到任务
        this.runAsync(new CollectPaymentTask(this, action), new CollectPaymentCallback(this), new CollectErrorCallback(this), true, "操作中...");
    }

    /**
     * 显示取消
     */
    private void showCancelDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_seller_center_order_detail_cancel, null);
        //初始化视图
        RadioGroup reasonRadioGroup = (RadioGroup) view.findViewById(R.id.seller_center_order_detail_radiogroup_cancel_reason);
        final TextView otherEditText = (TextView) view.findViewById(R.id.seller_center_order_detail_edittext_remark);

        // The same radio group and other-reason field go to both the check listener and the
        // confirm listener, so both work on one dialog's state.
        reasonRadioGroup.setOnCheckedChangeListener(new ReasonCheckedListener(this, view, reasonRadioGroup, otherEditText));

        //显示与取消显示
        DialogUtils.showViewOkCancelDialog(this, "取消订单", view, new CancelReasonConfirmListener2(this, view, reasonRadioGroup, otherEditText), new DetailDismissListener(this));
    }

    /**
     * 提交取消订单
     *
     * @param reason
     */
    void submitCancelOrder(String reason, String otherReason) {
        //添加到任务
        this.runAsync(new CancelOrderTask(this, reason, otherReason), new CancelOrderCallback(this), new DetailErrorCallback(this), true, "操作中...");

    }

    /**
     * 显示发货
     */
    private void showShippedDialog() {
        // The new-shipment dialog starts with an empty invoice field, while the change-number
        // dialog reuses this layout prefilled.
        View view = LayoutInflater.from(this).inflate(R.layout.view_seller_center_order_detail_shipped, null);
        //初始化视图
        final TextView shipNumberEditText = (TextView) view.findViewById(R.id.seller_center_order_detail_shipped_edittext_remark);
        final EditText invoiceNoEdit = (EditText) view.findViewById(R.id.tvInvoiceNo);

        // The listener receives the invoice field first and the remark field second.
        DialogUtils.showViewOkCancelDialog(this, "发货", view, new ShipNumberConfirmListener(this, invoiceNoEdit, shipNumberEditText), new ShipDismissListener(this));
    }


    /**
     * 发货单号
     *
     * @param shippingName
     * @param shipNumber
     */
    final void shipOrder(String shippingName, String shipNumber) {
        //添加到任务
        this.runAsync(new ShipOrderTask(this, shippingName, shipNumber), new ShipOrderCallback(this), new ShipErrorCallback(this), true, "操作中...");
    }

    private void showConfirmDialog() {
        // A plain yes/no dialog; no input is collected before confirming.
        DialogUtils.showOkCancelDialog(this, "确认订单", "您确定要确认该订单吗？", new ConfirmActionListener(this), new ConfirmDismissListener(this));
    }


    /**
     * 确认订单
     */
    final void confirmOrder() {
        //添加到任务
        this.runAsync(new ConfirmOrderTask(this), new ConfirmOrderCallback(this), new ConfirmErrorCallback(this), true, "操作中...");
    }


    /**
     * 显示修改单号
     */
    private void showChangeShippedDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_seller_center_order_detail_shipped, null);
        //初始化视图
        final TextView shipNumberEditText = (TextView) view.findViewById(R.id.seller_center_order_detail_shipped_edittext_remark);
        final EditText invoiceNoEdit = (EditText) view.findViewById(R.id.tvInvoiceNo);
        // Prefills the number kept by initViews; if no order has been shown yet it is null and the
        // field starts empty.
        invoiceNoEdit.setText(invoiceNo);
        // Puts the cursor after the prefilled text so typing appends to it.
        invoiceNoEdit.setSelection(invoiceNoEdit.getText().length());

        DialogUtils.showViewOkCancelDialog(this, "修改单号", view, new ModifyNumberConfirmListener(this, invoiceNoEdit, shipNumberEditText), new ModifyDismissListener(this));
    }

    /**
     * 修改发货单号
     *
     * @param shippingName
     * @param shipNumber
     */
    final void changeShippingNo(String shippingName, String shipNumber) {
        //添加到任务
        this.runAsync(new ModifyOrderNumberTask(this, shippingName, shipNumber), new ModifyOrderNumberCallback(this), new ModifyErrorCallback(this), true, "操作中...");
    }

    /**
     * 显示调整费用
     */
    private void showAdjustFeeDialog() {
        // The read-only fields show buyer, order number, goods amount, shipping fee and total of
        // the saved order.
        View view = LayoutInflater.from(this).inflate(R.layout.view_seller_center_order_detail_adjust_fee, null);
        ((TextView) view.findViewById(R.id.tvBuyer)).setText(loadedOrderInfo.getBuyer_name());
        ((TextView) view.findViewById(R.id.tvOrderSn)).setText(loadedOrderInfo.getOrder_sn());
        ((TextView) view.findViewById(R.id.tvGoodsAmount)).setText(loadedOrderInfo.getGoods_amount());
        ((TextView) view.findViewById(R.id.tvShippingFee)).setText(loadedOrderInfo.getShipping_fee());
        ((TextView) view.findViewById(R.id.tvOrderAmount)).setText(loadedOrderInfo.getOrder_amount());
        // The inputs start from the current amounts.
        EditText goodsAmountEdit = (EditText) view.findViewById(R.id.etGoodsAmount);
        goodsAmountEdit.setText(loadedOrderInfo.getGoods_amount());
        EditText shippingFeeEdit = (EditText) view.findViewById(R.id.etShippingFee);
        shippingFeeEdit.setText(loadedOrderInfo.getShipping_fee());

        // The two edit fields go to the confirm listener; the dismiss listener is the same kind
        // used by the cancel dialog.
        DialogUtils.showViewOkCancelDialog(this, "调整费用", view, new AdjustFeeConfirmListener(this, goodsAmountEdit, shippingFeeEdit), new DetailDismissListener(this));
    }

    /**
     * 调整费用
     *
     * @param goodsAmount
     * @param shippingFee
     */
    final void adjustFee(String goodsAmount, String shippingFee) {
        //添加到任务
        this.runAsync(new AdjustFeeTask(this, goodsAmount, shippingFee), new ConfirmOrderCallback(this), new DetailErrorCallback(this), true, "操作中...");
    }

    /**
     * Invoice number of the last shown order, used to prefill the change-number dialog.
     */
    private String invoiceNo;
    /**
     * Null until initViews sees a reply whose order info is present.
     */
    private OrderDetail2.OrderInfo loadedOrderInfo;
}
