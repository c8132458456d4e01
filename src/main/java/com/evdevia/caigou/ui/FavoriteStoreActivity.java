/*
 * Shows the stores the user has collected in a list with pull-to-refresh at the top and bottom.
 * Loading goes through runAsync with FavoriteStoreLoadTask and its callbacks; loadMore fetches the
 * page after pageInfo's current one, appends its stores to the shared stores list and replaces
 * pageInfo. A header pull or the done button first clears the list and page state and then loads
 * again, while a footer pull loads without clearing.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.FavoriteStoreAdapter;
import com.evdevia.caigou.api.StoreService;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.model.Store;
import com.evdevia.caigou.model.StoreInfo;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.PullToRefreshView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FavoriteStoreActivity extends MasterActivity implements AdapterView.OnItemClickListener,
		PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

	/* SUB VIEWS */
	private ListView storeListView;
	private PullToRefreshView refreshView;

	/**
	 * Last response from loadMore, overwritten on each fetch even when it turns out empty.
	 */
	ApiResponse<StoreInfo> storeResponse;
	private FavoriteStoreAdapter adapter;

	/* DATA */
	boolean firstLoad = true;

	private List<Store> stores = new ArrayList<Store>();
	private PageInfo pageInfo = new PageInfo();

	/**
	 * ********************
	 * 
	 * LIFECYCLE
	 * 
	 * *******************
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;
		logTag = FavoriteStoreActivity.class.getSimpleName();

		this.setContentLayout(R.layout.activity_favorite_store);

		initViews();
		// onResumeView is not called here, so adapter stays null until it is called elsewhere.
		loadData();

	}

	/* INITIALIZATION */

	@Override
	public void initViews() {
		super.initViews();

		storeListView = (ListView) findViewById(R.id.favorite_store_listview_goods);
		storeListView.setOnItemClickListener(this);

		refreshView = (PullToRefreshView) findViewById(R.id.favorite_store_pull_refresh_view);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);

		// the last update time
		refreshView.setLastUpdated(new Date().toLocaleString());

		setTitle("店铺收藏");
	}

	@Override
	public void onResumeView() {

		adapter = new FavoriteStoreAdapter(this, stores);
		storeListView.setAdapter(adapter);
	}

	final void loadMore() {
		// Fetching continues only while the current page is 0 or below page_count; for example,
		// curr_page 3 with page_count 3 starts the empty toast thread and returns without a
		// request.
		if ((pageInfo == null)
				|| !((pageInfo.getCurr_page() < pageInfo.getPage_count()) || (pageInfo.getCurr_page() == 0))) {
			new Thread(new FavoriteStoreEmptyToast(this)).start();
			return;
		}

		StoreService storeService = new StoreService(this);
		storeResponse = storeService.fetchCollectedStores(pageInfo.getCurr_page() + 1);
		// An absent or empty store list returns early, leaving stores and pageInfo unchanged, so
		// the next call asks for the same page again.
		if (storeResponse == null || storeResponse.getData() == null
				|| storeResponse.getData().getStores() == null || storeResponse.getData().getStores().size() <= 0) {
			return;
		}

		stores.addAll(storeResponse.getData().getStores());

		// Updating pageInfo after the append is what moves the next request one page further.
		pageInfo = storeResponse.getData().getPageInfo();
	}

	@Override
	public void onDoneClick() {
		resetList(); // reset to intial values
		loadData(); // load first page
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		bundle.putString("storeId", String.valueOf(id));
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadData();

		// Completion is signalled as soon as loadData returns.
		refreshView.onFooterRefreshComplete();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		resetList();
		loadData();

		// set the last update view
		refreshView.onHeaderRefreshComplete("更新于:" + new Date().toLocaleString());
	}

	/* INTERNAL METHODS */

	/**
	 * Reset list to initial state
	 */
	private void resetList() {
		// Replacing pageInfo restarts paging; stores is cleared in place rather than replaced, so
		// the list passed to the adapter in onResumeView is still the one loadMore fills.
		pageInfo = new PageInfo();
		firstLoad = true;

		stores.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		storeListView.setAdapter(adapter);
	}

	/**
	 * Loads data.
	 */
	private void loadData() {
		FavoriteStoreLoadTask task = new FavoriteStoreLoadTask(this);
		FavoriteStoreResultCallback cb = new FavoriteStoreResultCallback(this);
		FavoriteStoreErrorCallback ecb = new FavoriteStoreErrorCallback(this);

		runAsync(task, cb, ecb, true,
				getResources().getString(R.string.alert_msg_loading, true));
	}

}
