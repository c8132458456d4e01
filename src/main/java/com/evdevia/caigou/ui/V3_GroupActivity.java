/*
 * Shows group-buy goods in a list with pull-to-refresh and load-more. Every load goes through
 * loadGoods, which runs GroupNextPageTask off the UI thread with a page-result callback and an
 * error callback, each built on this activity. Refresh and the done button first re-enable
 * load-more and move goodsQuery back to its first page, while load-more keeps the current page
 * state. Tapping a row opens the goods detail page with the row id.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.V3_GroupGoodsAdapter;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购
 */
public class V3_GroupActivity extends MasterActivity implements AdapterView.OnItemClickListener,
		CustomListView.OnRefreshListener, CustomListView.OnLoadMoreListener {
	CustomListView listView;

	PageInfo pagedGoods;

	GoodsQuery goodsQuery;

	List<Goods> goodsList;

	V3_GroupGoodsAdapter goodsAdapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.v3_activity_group);
		context = this;
		logTag = V3_GroupActivity.class.getSimpleName();

		// initViews must run first because initData hands the adapter to listView, which initViews
		// looks up.
		initViews();
		initData();
		loadGoods(true);
	}

	@Override
	public void initViews() {
		super.initViews();

		listView = (CustomListView) findViewById(R.id.lvGoods);
		listView.setOnRefreshListener(this);
		listView.setOnLoadMoreListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		setTitle(R.string.group_title);
		getDoneButton().setVisibility(View.GONE);

		goodsQuery = new GoodsQuery();
		goodsList = new ArrayList<Goods>();
		// The adapter is built on goodsList itself, so the list has to exist before the adapter is
		// created.
		goodsAdapter = new V3_GroupGoodsAdapter(context, goodsList);
		listView.setAdapter(goodsAdapter);

		getDoneButton().setVisibility(View.VISIBLE);
	}

	@Override
	public void onDoneClick() {
		// Re-enables load-more before restarting at the first page, so paging works again after
		// the reload.
		listView.setHasMore(true);
		goodsQuery.moveToFirstPage();
		loadGoods(true);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle data = new Bundle();
		// The row id is sent as text, e.g. id 42 becomes "42".
		data.putString("goodsId", String.valueOf(id));
		startPageWithExtras(V2_GoodsDetailsFragmentActivity.class, data);
	}

	private void loadGoods(boolean refresh) {
		runAsync(new GroupNextPageTask(this), new GroupPageResultCallback(this),
				new GroupErrorCallback(this), false, "");
	}


	@Override
	public void onLoadMore() {
		loadGoods(false);
	}

	@Override
	public void onRefresh() {
		// Same reset as onDoneClick: re-enable paging, then go back to the first page before
		// loading.
		listView.setHasMore(true);
		goodsQuery.moveToFirstPage();
		loadGoods(false);
	}

}
