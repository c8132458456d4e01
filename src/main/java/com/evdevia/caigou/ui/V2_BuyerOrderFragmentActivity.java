/*
 * Shows the buyer's orders as one swipeable tab per order status, with an OrderFragment in each
 * tab. All fragments are built up front, kept alive off screen and stored in a list. The activity
 * is passed to each fragment as its action listener. Its onRefresh reloads every tab, and so does
 * an OK result from a screen started from here.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.galvetor.lib.widgets.CustomListView;
import com.galvetor.lib.widgets.viewpagerindicator.TabPageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.OrderFragmentPagerAdapter;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;
import com.evdevia.caigou.ui.home.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts one OrderFragment per entry of OrderFragmentPagerAdapter.statusCodes, in that order, as
 * swipeable tabs.
 */
public class V2_BuyerOrderFragmentActivity extends MasterFragmentActivity implements ViewPager.OnPageChangeListener, CustomListView.OnRefreshListener, TabPageIndicator.OnTabReselectedListener {
    private ViewPager viewPager;
    private TabPageIndicator indicator;
    private List<OrderFragment> fragments;
    private OrderFragmentPagerAdapter pagerAdapter;
    /**
     * The tab to open first, from the 'index' intent extra. It defaults to 0, the first status
     * code.
     */
    private int startIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        logTag = V2_BuyerOrderFragmentActivity.class.getSimpleName();
        setContentLayout(R.layout.v2_activity_buyer_order);

        startIndex = getIntent().getIntExtra("index", 0);

        initViews();
        initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        viewPager = (ViewPager) findViewById(R.id.pager);
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
    }

    @Override
    public void initData() {
        super.initData();

        setTitle(R.string.seller_order_title);

        fragments = new ArrayList<>();
        for (String type : OrderFragmentPagerAdapter.statusCodes) {
            OrderFragment fragment = OrderFragment.newInstance(type);
            fragment.setActionListener(this);
            fragments.add(fragment);
        }
        pagerAdapter = new OrderFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Every page is kept offscreen, so the pager never destroys a tab's view while swiping and
        // each tab keeps its loaded list.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        indicator.setViewPager(viewPager);
        indicator.setOnTabReselectedListener(this);
        indicator.setOnPageChangeListener(this);

        // The tab is selected after the indicator is attached, so the indicator follows the pager
        // to the starting tab.
        viewPager.setCurrentItem(startIndex);
    }

    @Override
    public void onTabReselected(int index) {
        // Tapping the tab that is already selected only redraws the tab strip and does not reload
        // any data.
        indicator.refreshTabs();
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onRefresh() {
        // Reloads each tab, not just the visible one.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).reload();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result triggers the reload. A cancelled screen leaves the lists as they are.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
