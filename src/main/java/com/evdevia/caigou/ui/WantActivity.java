/*
 * Paged list of purchase requests. Every load goes through loadWants, which runs WantPageCallable
 * with a result callback and an error callback bound to this activity. Refresh first moves query
 * back to its first page, while load-more keeps the current page. The done button opens
 * WantAddActivity for a result, and a RESULT_OK return triggers a refresh. Tapping a row opens
 * WantDetailActivity with the row id.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.WantAdapter;
import com.evdevia.caigou.model.DemandForm;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 求购列表
 */
public class WantActivity extends MasterActivity implements
		AdapterView.OnItemClickListener, CustomListView.OnRefreshListener, CustomListView.OnLoadMoreListener {
	CustomListView listView;
	WantAdapter adapter;

	PageInfo pagedWants;
	List<DemandForm> wants;

	/**
	 * Page state shared by refresh and load-more; only onRefresh resets it.
	 */
	GoodsQuery query = new GoodsQuery();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_want);
		context = this;

		initViews();
		initData();
		loadWants();
	}

	@Override
	public void initViews() {
		super.initViews();
		listView = (CustomListView) findViewById(R.id.lvData);
		listView.setOnRefreshListener(this);
		listView.setOnLoadMoreListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		getDoneButton().setVisibility(View.VISIBLE);
		setTitle(R.string.want_title);

		// The done button becomes an add icon that opens the form.
		doneButton.setImageResource(R.drawable.actionbar_add_icon);

		wants = new ArrayList<DemandForm>();
		adapter = new WantAdapter(context, wants);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onDoneClick() {
		// 发布求购
		startPageForResult(WantAddActivity.class, 100);
	}

	private void loadWants() {
		runAsync(new WantPageCallable(this), new WantPageResultCallback(this),
				new WantPageErrorCallback(this), false,
				R.string.index_goods_loading);
	}

	@Override
	public void onRefresh() {
		query.moveToFirstPage();
		loadWants();
	}

	@Override
	public void onLoadMore() {
		loadWants();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		Bundle data = new Bundle();
		// The id is stored as a long under "id", the key and type WantDetailActivity reads with
		// getLongExtra.
		data.putLong("id", id);
		startPageWithExtras(WantDetailActivity.class, data);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request that returns RESULT_OK reloads from the first page, because requestCode is
		// not checked.
		if (Activity.RESULT_OK == resultCode) {
			onRefresh();
		}
	}
}
