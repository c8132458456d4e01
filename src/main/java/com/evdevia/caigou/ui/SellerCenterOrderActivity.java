/*
 * Shows the seller's orders as a paged list with pull-to-refresh header and footer, a back button
 * and a refresh button. requestOrders starts SellerOrderRefreshTask through runAsync with order
 * callbacks. loadOrders fetches the next page directly from OrderApi4 and appends it to orders,
 * then replaces pager with the page info from the response. initData wraps orders in the adapter.
 * The refresh button and a header pull clear the list and paging state before requesting again.
 * Tapping a row opens the order detail screen.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.SellerCenterOrderAdapter;
import com.evdevia.caigou.api.OrderApi4;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderItem;
import com.evdevia.caigou.model.OrderListResponse;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.BaseActivity;
import com.evdevia.caigou.widgets.LoadingDialog;
import com.evdevia.caigou.widgets.PullToRefreshView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SellerCenterOrderActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    private ListView orderListView;
    private ImageButton backButton;
    private ImageButton refreshButton;
    private PullToRefreshView pullRefreshView;
    private SellerCenterOrderAdapter orderAdapter;
    /**
     * Backing list for orderAdapter; it is only appended to or cleared, never replaced.
     */
    private List<OrderItem> orders = new ArrayList<>();
    ApiResponse<OrderListResponse> orderResponse;
    private PageInfo pager = new PageInfo();
    boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_seller_center_order);
        initViews();
        requestOrders();
    }


    @Override
    public void initViews() {
        orderListView = (ListView) findViewById(R.id.buyer_center_order_listview_order);
        orderListView.setOnItemClickListener(this);
        backButton = (ImageButton) findViewById(R.id.buyer_center_order_imagebutton_back);
        backButton.setOnClickListener(this);
        refreshButton = (ImageButton) findViewById(R.id.buyer_center_order_imagebutton_refresh);
        refreshButton.setOnClickListener(this);
        pullRefreshView = (PullToRefreshView) findViewById(R.id.buyer_center_order_pull_refresh_view);
        pullRefreshView.setOnHeaderRefreshListener(this);
        pullRefreshView.setOnFooterRefreshListener(this);
        pullRefreshView.setLastUpdated(new Date().toLocaleString());
    }

    final void loadOrders() {
        // A current page of 0 means nothing has loaded yet. Otherwise a page is fetched only while
        // pages remain: with page 2 of 5 it asks for page 3, and with page 5 of 5 it posts the
        // no-more-records runnable instead.
        if (pager != null && (pager.getCurr_page() < pager.getPage_count() || pager.getCurr_page() == 0)) {
            orderResponse = new OrderApi4(this).querySellerOrderPage(pager.getCurr_page() + 1);
            // An empty or missing page leaves pager unchanged, so the next call asks for the same
            // page again.
            if (orderResponse != null && orderResponse.getData() != null && orderResponse.getData().getOrders() != null && orderResponse.getData().getOrders().size() > 0) {
                orders.addAll(orderResponse.getData().getOrders());
                pager = orderResponse.getData().getPager();
            }
        } else {
            // The no-more-records notice runs on a new thread rather than on the caller's.
            new Thread(new NoMoreRecordsRunnable2(this)).start();
        }
    }


    @Override
    public void initData() {
        if (orders != null) {

            LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(this);
            // The dialog is shown and dismissed within this same call, around the adapter setup.
            loadingDialog.setMessage((CharSequence) "正在加载").show();
            orderAdapter = new SellerCenterOrderAdapter(this, orders);
            orderListView.setAdapter(orderAdapter);
            loadingDialog.dismiss();
        }
    }

    private void requestOrders() {
        this.runAsync(new SellerOrderRefreshTask(this), new OrderInfoCallback(this), new OrderErrorCallback(this), true, getResources().getString(R.string.alert_msg_loading, true));
    }

    @Override
    public void onFooterRefresh(PullToRefreshView pretv) {
        requestOrders();
        // The footer is marked complete right after the request is started.
        pullRefreshView.onFooterRefreshComplete();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView pretv) {
        resetOrders();
        requestOrders();
        // Marks the header complete and stamps the current time as the last update.
        pullRefreshView.onHeaderRefreshComplete("更新于:" + new Date().toLocaleString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buyer_center_order_imagebutton_back:
                finish();
                break;
            case R.id.buyer_center_order_imagebutton_refresh:
                resetOrders();
                requestOrders();
                break;
        }
    }

    private void resetOrders() {
        // A fresh PageInfo drops the old paging state, so the next load starts over.
        pager = new PageInfo();
        firstLoad = true;
        // The list is cleared and the adapter notified, so old rows disappear before the reload.
        orders.clear();
        if (orderAdapter != null)
            orderAdapter.notifyDataSetChanged();
        orderListView.setAdapter(orderAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The adapter's row id is passed as the order id string under "orderId".
        bundle.putString("orderId", String.valueOf(id));
        this.startPageWithExtras(SellerCenterOrderDetailActivity.class, bundle);
    }
}
