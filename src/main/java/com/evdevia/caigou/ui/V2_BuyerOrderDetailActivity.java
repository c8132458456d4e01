/*
 * Shows one buyer order. The order id comes from the launching intent, the views are bound, and
 * then an async load starts with success and error callbacks while a progress dialog is shown.
 * showOrder takes a loaded OrderDetail and fills every text field and the goods list from it.
 * Tapping a goods row opens that goods' detail page.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.CartAdapter;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.model.OrderDetail;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.List;

public class V2_BuyerOrderDetailActivity extends MasterActivity
        implements AdapterView.OnItemClickListener {
    private TextView statusView;
    private TextView orderSnView;
    private TextView addTimeView;
    private TextView payTimeView;
    private TextView shipTimeView;
    private TextView finishedTimeView;
    private TextView confirmTimeView;
    private TextView goodsAmountView;
    private TextView shippingFeeView;
    private TextView discountView;
    private TextView orderAmountView;
    private TextView receiverAddressView;
    private TextView postscriptView;
    private ListView goodsListView;
    private TextView surplusView;
    private TextView totalFeeView;
    private TextView invoiceTitleView;
    private TextView invoiceContentView;
    private TextView moneyPaidView;
    private TextView deliveryTimeView;
    /**
     * Read from the 'orderId' intent extra, and 0 when the launcher sent no such extra.
     */
    int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        logTag = V2_BuyerOrderDetailActivity.class.getSimpleName();
        setContentLayout(R.layout.v2_activity_buyer_order_detail);

        orderId = getIntent().getIntExtra("orderId", 0);

        // showOrder writes into the views found by initViews, so the views must be bound before
        // any order data can arrive.
        initViews();
        initData();
        loadOrder();
    }

    @Override
    public void initViews() {
        super.initViews();

        statusView = (TextView) findViewById(R.id.tvStatus);
        orderSnView = (TextView) findViewById(R.id.tvOrderSn);
        addTimeView = (TextView) findViewById(R.id.tvAddTime);
        payTimeView = (TextView) findViewById(R.id.tvPayTime);
        shipTimeView = (TextView) findViewById(R.id.tvShipTime);
        finishedTimeView = (TextView) findViewById(R.id.tvFinishedTime);
        confirmTimeView = (TextView) findViewById(R.id.tvConfirmTime);
        goodsAmountView = (TextView) findViewById(R.id.tvGoodsAmount);
        shippingFeeView = (TextView) findViewById(R.id.tvShippingFee);
        discountView = (TextView) findViewById(R.id.tvDiscount);
        orderAmountView = (TextView) findViewById(R.id.tvOrderAmount);
        receiverAddressView = (TextView) findViewById(R.id.tvRecieverAddress);
        postscriptView = (TextView) findViewById(R.id.tvPostscript);
        goodsListView = (ListView) findViewById(R.id.lvGoods);
        // Row taps come back to onItemClick below.
        goodsListView.setOnItemClickListener(this);
        surplusView = (TextView) findViewById(R.id.tvSurplus);
        totalFeeView = (TextView) findViewById(R.id.tvTotalFee);
        invoiceTitleView = (TextView) findViewById(R.id.tvInvoiceTitle);
        invoiceContentView = (TextView) findViewById(R.id.tvInvoiceContent);
        moneyPaidView = (TextView) findViewById(R.id.tvMoneyPaid);
        deliveryTimeView = (TextView) findViewById(R.id.tvDeliveryTime);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.buyer_center_order_detail_title);
    }

    /**
     * getOrder must not return null, because every text field below reads from it.
     */
    void showOrder(OrderDetail orderDetail) {
        Order order = orderDetail.getOrder();
        List<Goods> goodsList = orderDetail.getGoods_list();
        // With no goods list the ListView keeps whatever adapter it had, possibly none, and the
        // text fields are still filled.
        if (goodsList != null) {
            CartAdapter goodsAdapter = new CartAdapter(context, goodsList);
            goodsListView.setAdapter(goodsAdapter);
        }

        // Region name and street address are joined with no separator, so region 'X' and address
        // '12 Road' show as 'X12 Road'.
        receiverAddressView.setText(order.getRegion_name() + order.getAddress());
        postscriptView.setText(order.getPostscript());
        // Order, pay and shipping status are shown side by side as one comma-joined string, for
        // example '1,2,0'.
        statusView.setText(String.format("%s,%s,%s", order.getOrder_status(),
                order.getPay_status(), order.getShipping_status()));
        orderSnView.setText(order.getOrder_sn());
        addTimeView.setText(order.getFormated_add_time());
        payTimeView.setText(order.getFormated_pay_time());
        shipTimeView.setText(order.getFormated_shipping_time());
        confirmTimeView.setText(order.getFormated_confirm_time());
        finishedTimeView.setText(order.getFormated_complete_time());
        goodsAmountView.setText(order.getFormated_goods_amount());
        shippingFeeView.setText(order.getFormated_shipping_fee());
        discountView.setText(order.getFormated_discount());
        orderAmountView.setText(order.getFormated_order_amount());
        surplusView.setText(order.getFormated_surplus());
        totalFeeView.setText(order.getFormated_total_fee());
        // Invoice content goes to the content view and the payee goes to the title view.
        invoiceContentView.setText(order.getInv_content());
        invoiceTitleView.setText(order.getInv_payee());
        moneyPaidView.setText(order.getFormated_money_paid());
        deliveryTimeView.setText(order.getDelivery_time());
    }

    private void loadOrder() {
        // The true flag and the loading text ask runAsync to show a progress dialog while the
        // detail loads.
        runAsync(
                new OrderDetailCallable(this),
                new OrderDetailCallback(this),
                new OrderDetailErrorCallback(this), true,
                getResources().getString(R.string.alert_msg_loading, true));
    }

    /**
     * Passes everything to the base class, because this screen has no click handling of its own.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row id that the adapter reports is passed on as the goods id. The cast to int keeps
        // only the low 32 bits of a long that is outside the int range.
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", (int) l);
        startPageWithExtras(GoodsDetailActivity.class, bundle);
    }
}
