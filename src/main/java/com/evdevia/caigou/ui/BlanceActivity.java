/*
 * Lists the user's balance records under a header of total income, total pledge and account
 * balance. onCreate builds the header and the list, sets an empty item list into BlanceAdapter and
 * calls loadRecords, which passes a page task and its callbacks to runAsync. Pull to refresh moves
 * pageHelper back to its first page before loading. Load more calls loadRecords with the page left
 * as it is.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.BlanceAdapter;
import com.evdevia.caigou.model.BalanceItem;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户余额
 */
public class BlanceActivity extends MasterActivity implements CustomListView.OnRefreshListener, CustomListView.OnLoadMoreListener {
    CustomListView listView;

    BlanceAdapter balanceAdapter;
    /**
     * Holds the paging position; in this class only onRefresh resets it.
     */
    GoodsQuery pageHelper = new GoodsQuery();
    PageInfo balanceData;
    /**
     * initData hands this same list to the adapter, so changes to the list are what the adapter
     * shows.
     */
    List<BalanceItem> balanceItems;


    // 列表头部
    TextView totalIncomeView;   // 总收益
    TextView totalPlegeView;    // 总质押金
    TextView accountBalanceView;    // 账户余额
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_blance);
        context = this;

        initViews();
        initData();
        loadRecords();
    }

    @Override
    public void initViews() {
        super.initViews();

        // Inflated with no parent, so the layout_ attributes on the header's root view are
        // dropped.
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_blance_headerview, null);
        totalIncomeView = (TextView) headerView.findViewById(R.id.tvTotalIncome);
        totalPlegeView = (TextView) headerView.findViewById(R.id.tvTotalPlege);
        accountBalanceView = (TextView) headerView.findViewById(R.id.tvAccountBlance);

        listView = (CustomListView) findViewById(R.id.lvData);
        listView.setOnRefreshListener(this);
        listView.setOnLoadMoreListener(this);
        // The header is added here in initViews, which runs before initData sets the adapter.
        listView.addHeaderView(headerView);

    }

    @Override
    public void initData() {
        super.initData();
        getDoneButton().setVisibility(View.VISIBLE);
        setTitle(R.string.blance_title);
        // The button gets the add icon but is then made INVISIBLE, so it takes no taps and
        // onDoneClick only runs if the button is shown again.
        doneButton.setImageResource(R.drawable.actionbar_add_icon);
        doneButton.setVisibility(View.INVISIBLE);

        balanceItems = new ArrayList<>();
        balanceAdapter = new BlanceAdapter(context, balanceItems);
        listView.setAdapter(balanceAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDoneClick() {
        // Opens the suggestion page and waits for a result under request code 100.
        startPageForResult(SuggestionAddActivity.class, 100);
    }


    /**
     * 异步加载页面记录
     */
    private void loadRecords() {
        runAsync(new BalancePageTask(this), new BalancePageResultCallback(this), new BalancePageErrorCallback(this), false, R.string.index_myblance_loading);
    }

    /**
     * 顶部刷新
     */
    @Override
    public void onRefresh() {
        pageHelper.moveToFirstPage();
        // Going back to the first page before loading makes a pull start the paging over.
        loadRecords();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        loadRecords();
    }
}
