/*
 * Lists the buyer's orders in a pull-to-refresh list and opens an order's detail page on tap. Each
 * onResume clears the list with resetList and calls loadOrders, which passes a refresh task and
 * its callbacks to runAsync. The refresh button and a footer pull do the same, while a header pull
 * loads without clearing first. loadMore fetches the next page on the calling thread with
 * OrderApi4, appends its orders to the shared orders list and takes the new pager from the reply.
 * initData builds the adapter over that same list, and confirmOrder and operateOrder start the
 * receipt dialog and task.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.BuyerCenterOrderAdapter;
import com.evdevia.caigou.action.DialogUtils;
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

/**
 * 用户中心订单Activity
 */
public class BuyerCenterOrderActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    /**
     * 返回按钮
     */
    private ImageButton backButton;
    /**
     * 刷新按钮
     */
    private ImageButton refreshButton;
    /**
     * 刷新布局
     */
    private PullToRefreshView refreshView;
    /**
     * 订单列表
     */
    private ListView orderList;
    /**
     * 订单查询结果
     */
    ApiResponse<OrderListResponse> orderResponse;
    /**
     * 订单列表数据适配器
     */
    private BuyerCenterOrderAdapter orderAdapter;
    /**
     * 订单数据
     */
    private List<OrderItem> orders = new ArrayList<OrderItem>();
    /**
     * 服务器返回数据分页总数和当前页
     */
    private PageInfo pager = new PageInfo();
    /**
     * 是否第一次加载
     */
    boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_center_order);

        // Loading is left to onResume, which follows onCreate on every start.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing before each load means coming back from another screen shows a fresh list
        // instead of adding the same orders again.
        resetList();
        loadOrders();
    }

    @Override
    public void initViews() {
        /**
         * 订单列表
         */
        orderList = (ListView) findViewById(R.id.buyer_center_order_listview_order);
        orderList.setOnItemClickListener(this);

        /**
         * 返回
         */
        backButton = (ImageButton) findViewById(R.id.buyer_center_order_imagebutton_back);
        backButton.setOnClickListener(this);
        /**
         * 刷新
         */
        refreshButton = (ImageButton) findViewById(R.id.buyer_center_order_imagebutton_refresh);
        refreshButton.setOnClickListener(this);
        /**
         * 刷新布局
         */
        refreshView = (PullToRefreshView) findViewById(R.id.buyer_center_order_pull_refresh_view);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        // Stamps the pull view with the current time in the device's locale format.
        refreshView.setLastUpdated(new Date().toLocaleString());
    }

    /**
     * 加载更多
     */
    final void loadMore() {
        // Stops when the pager is missing or the current page has reached the page count. For
        // example, page 3 of 3 stops, but a current page of 0 always goes on to request page 1
        // whatever the count is.
        if (pager == null || (pager.getCurr_page() >= pager.getPage_count() && pager.getCurr_page() != 0)) {
            // The no-more-records notice runs on a new thread, not on the calling one.
            new Thread(new NoMoreRecordsRunnable(this)).start();
            return;
        }

        // Asks for the page after the current one; with curr_page 2 this requests page 3.
        orderResponse = new OrderApi4(this).queryOrderPage(pager.getCurr_page() + 1);
        // An empty or missing reply leaves both orders and pager unchanged, so the next call asks
        // for the same page again.
        if (orderResponse != null && orderResponse.getData() != null && orderResponse.getData().getOrders() != null
                && orderResponse.getData().getOrders().size() > 0) {
            orders.addAll(orderResponse.getData().getOrders());
            pager = orderResponse.getData().getPager();

        }
    }

    /**
     * 设置适配器
     */
    @Override
    public void initData() {
        // orders is never reassigned, only cleared or added to, so this branch always runs.
        if (orders != null) {
            LoadingDialog dialog = LoadingDialog.createLoadingDialog(this);
            dialog.setMessage((CharSequence) "正在加载").show();
            orderAdapter = new BuyerCenterOrderAdapter(this, orders);
            // The adapter and the list view share the one orders list, so additions in loadMore
            // and clears in resetList show after notifyDataSetChanged.
            orderAdapter.setAcceptListener(new OrderPayListener(this));
            orderAdapter.setPayListener(new OrderCancelListener(this));
            orderList.setAdapter(orderAdapter);
            dialog.dismiss();
        }
    }

    /**
     * 当前加载
     */
    final void loadOrders() {
        // The task, result and error helpers are all built with this activity, and true is passed
        // as a format argument to the loading string.
        runAsync(new RefreshOrdersTask(this), new RefreshOrdersResultCallback(this), new RefreshOrdersErrorCallback(this), true, getResources().getString(R.string.alert_msg_loading, true));
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadOrders();
        // Completion is signalled as soon as loadOrders returns, without waiting for its
        // callbacks.
        refreshView.onHeaderRefreshComplete();
    }

    /**
     * 上拉刷新
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // A footer pull clears the list and reloads from the start; it does not call loadMore.
        resetList();
        loadOrders();
        refreshView.onRefreshComplete("更新于:" + new Date().toLocaleString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buyer_center_order_imagebutton_back:
                finish();
                break;
            case R.id.buyer_center_order_imagebutton_refresh:
                resetList();
                loadOrders();
                break;

            default:
                break;
        }
    }

    /**
     * 重置列表
     */
    private void resetList() {
        // A fresh PageInfo starts paging over, firstLoad is set back to true, and the shared list
        // is emptied.
        pager = new PageInfo();
        firstLoad = true;
        orders.clear();
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        // orderAdapter is still null before initData has run, and then the list is given no
        // adapter.
        orderList.setAdapter(orderAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The id comes from the adapter's getItemId for the tapped row and is passed on as a
        // string under orderId.
        bundle.putString("orderId", String.valueOf(id));
        startPageWithExtras(BuyerCenterOrderDetailActivity.class, bundle);
    }

    /**
     * 确认订单
     */
    final void confirmOrder(String orderId) {
        // The confirm button's listener gets the order id; the cancel listener is built without
        // it.
        DialogUtils.showViewDialog(this, "确认收货", "确认", "取消",
                LayoutInflater.from(this).inflate(R.layout.view_buyer_center_order_detail_confirm_order, null), new CancelOrderDialogListener(this, orderId), new DismissDialogListener(this));
    }

    /**
     * 确认收货
     */
    final void operateOrder(String orderId) {
        // Runs the task with result and error helpers built on this activity, under its own
        // in-progress text.
        runAsync(new NoOpTask(this), new ConfirmReceiptResultCallback(this), new ConfirmReceiptErrorCallback(this), true, "操作中...");
    }

    @Override
    public ImageButton getBackButton() {
        // Callers of the base class accessor get null on this screen, which wires its own back and
        // refresh buttons in initViews.
        return null;
    }

    @Override
    public ImageButton getDoneButton() {
        // The done button accessor likewise returns null, so callers must handle null.
        return null;
    }
}
