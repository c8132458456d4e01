/*
 * Shows a sales report screen where a tab strip over a ViewPager picks the sort order and a single
 * pull-to-refresh list shows goods on tab 0 and orders on any other tab. Selecting or reselecting
 * a tab rebuilds the list adapter, writes the sort key for that position into the shared query,
 * resets its page to 0 and reloads through runAsync with the StatisticsPage task and callbacks. A
 * tips label shows a loading message during each load, then the visible position against the total
 * while scrolling, and hides two seconds after scrolling stops.
 */
package com.evdevia.caigou.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvetor.lib.widgets.pulltorefresh.library.PullToRefreshBase;
import com.galvetor.lib.widgets.pulltorefresh.library.PullToRefreshListView;
import com.galvetor.lib.widgets.viewpagerindicator.TabPageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.GoodsStatisticsAdapter;
import com.evdevia.caigou.adapter.OrderStatisticsAdapter;
import com.evdevia.caigou.adapter.StatisticsSortAdapter;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsAndOrders;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.Order2;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.model.Product;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class StatisticsFragmentActivity extends MasterFragmentActivity
		 implements ViewPager.OnPageChangeListener,AbsListView.OnScrollListener,PullToRefreshBase.OnRefreshListener<ListView>,PullToRefreshBase.OnLastItemVisibleListener,TabPageIndicator.OnTabReselectedListener {

	private StatisticsSortAdapter sortAdapter;
	private ViewPager viewPager;
	private TabPageIndicator tabIndicator;
	private TextView tipsView;
	private ListView listView;
	PullToRefreshListView refreshListView;
	List<Order2> orderList;
	List<Product> goodsList;
	OrderStatisticsAdapter orderAdapter;
	GoodsStatisticsAdapter goodsAdapter;
	ApiResponse<GoodsAndOrders> statisticsResponse;
	/**
	 * Stays null until something outside this class assigns it; onScroll shows a position only
	 * once it is set.
	 */
	PageInfo pager;
	/**
	 * Shared by every load: tab changes set its sort and page, and refreshes reset its page to 0.
	 */
	GoodsQuery query = new GoodsQuery();
	/**
	 * Starts at 0, so the first adapter built is the goods adapter.
	 */
	int currentTab = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		logTag = StatisticsFragmentActivity.class.getSimpleName();
		addContent(R.layout.activity_statistics);
		// Views must be looked up before onResumeView, which binds the pager and calls initAdapter
		// on the list view.
		initViews();
		onResumeView();
		loadData(true);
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
		// Inflated without a parent; the pull-to-refresh list shows it whenever the adapter has no
		// rows.
		View emptyView = LayoutInflater.from(context).inflate(R.layout.v2_view_empty, null);
		refreshListView.setEmptyView(emptyView);
		listView = refreshListView.getRefreshableView();
		tipsView=(TextView)findViewById(R.id.tvTips);
	}

	@Override
	public void onResumeView() {
		super.onResumeView();
		setTitle("销售报表");
		sortAdapter = new StatisticsSortAdapter(getSupportFragmentManager());
		viewPager.setAdapter(sortAdapter);
		tabIndicator.setViewPager(viewPager);
		tabIndicator.setOnTabReselectedListener(this);
		tabIndicator.setOnPageChangeListener(this);

		initAdapter();
		
	}
	
	
	/**
	 * Gives both lists new empty instances on each call, so rows from the previous tab are
	 * dropped. Only the adapter for the current tab is built and bound.
	 */
	private void initAdapter() {
		goodsList=new ArrayList<Product>();
		orderList=new ArrayList<Order2>();
		if (currentTab==0) {
			goodsAdapter=new GoodsStatisticsAdapter(context, goodsList);
			listView.setAdapter(goodsAdapter);
		} else {
			orderAdapter = new OrderStatisticsAdapter(context, orderList);
			listView.setAdapter(orderAdapter);
		}
	}

	@Override
	public void onDoneClick() {
		// Resetting the page makes the reload start from the first page.
		query.setPage(0);
		loadData(true);
	}

	@Override
	public void onTabReselected(int position) {
		currentTab = position;
		initAdapter();
		tabIndicator.c();
		// StatisticsSortAdapter.keys is indexed by tab position, so it needs one key per tab.
		this.query.setSort(StatisticsSortAdapter.keys[position]);
		query.setPage(0);
		loadData(true);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {}

	@Override
	public void onPageSelected(int arg0) {
		currentTab = arg0;
		initAdapter();
		query.setPage(0);
		this.query.setSort(StatisticsSortAdapter.keys[arg0]);
		loadData(true);
	}

	/**
	 * Shows the loading text first; onScrollStateChanged checks for that text so it does not hide
	 * the label while a load runs. The reload flag is passed on to runAsync unchanged.
	 */
	private void loadData(boolean reload) {
	    showTip(getResources().getString(R.string.loading));
		runAsync(new StatisticsPageTask(this),
				new StatisticsPageCallback(this),
				new StatisticsErrorCallback(this), reload, "正在搜索...");
	}
	

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Labels the pull header with the current date and time in abbreviated form before
		// reloading from page 0.
		String label = DateUtils.formatDateTime(getApplicationContext(),
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		query.setPage(0);
		loadData(false);
	}

	@Override
	public void onLastItemVisible() {
		// The page is not reset here, unlike the other load paths.
		loadData(false);
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
	        int visibleItemCount, int totalItemCount) {
	    if (pager != null) {
	        // Index of the last visible row. For example, first 10 and visible 5 give 14; with 12
	        // items in total the label reads "12/12" because of Math.min.
	        int currentItem=firstVisibleItem + visibleItemCount - 1;
            int itemCount=pager.getItem_count();
	        if (itemCount>0) {
	            showTip(String.format("%s/%s", Math.min(currentItem, itemCount), itemCount));
	        }
	    }
	}
    /**
     * Resets the layout to wrap content, 5px padding and centre gravity on every call before
     * showing the label.
     */
    void showTip(String msg) {
        tipsView.setText(msg);
        tipsView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tipsView.setPadding(5, 5, 5, 5);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //当滚动停止时隐藏提示框
        if (scrollState==SCROLL_STATE_IDLE 
                && !tipsView.getText().toString().equals(getResources().getString(R.string.loading))) {
          // Hides the label after a delay only once scrolling is idle and no load message is
          // showing.
          new ScrollLoadTask().execute();
        }
    }
    
    /**
     * Waits two seconds on a background thread, then hides the tips label in onPostExecute on the
     * UI thread.
     */
    class ScrollLoadTask extends AsyncTask<Void, Void, Void> {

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
            tipsView.setVisibility(View.GONE);
            super.onPostExecute(result);
        }

    }


}
