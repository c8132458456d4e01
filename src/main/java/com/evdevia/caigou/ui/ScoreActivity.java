/*
 * Shows the user's score entries in a paged CustomListView with pull-to-refresh and load-more.
 * scorePager, a GoodsQuery, holds the paging state. Load-more calls loadScores with that state
 * unchanged; refresh rewinds it to the first page first. Each load goes through runAsync with a
 * task, callback and error handler that all receive this activity.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.ScoreAdapter;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.model.Score;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

public class ScoreActivity extends MasterActivity implements
		AdapterView.OnItemClickListener, CustomListView.OnRefreshListener,
		CustomListView.OnLoadMoreListener {
	TextView totalScoreText;
	PageInfo pageInfo;
	CustomListView scoreListView;
	ScoreAdapter scoreAdapter;
	GoodsQuery scorePager;
	List<Score> scoreItems;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_score);
		context = this;
		initViews();
		// initData creates the pager, list and adapter, so it must run before the first
		// loadScores.
		initData();
		loadScores();
	}

	@Override
	public void initViews() {
		super.initViews();
		scoreListView = (CustomListView) findViewById(R.id.lvScores);
		scoreListView.setOnRefreshListener(this);
		scoreListView.setOnLoadMoreListener(this);
		scoreListView.setOnItemClickListener(this);
		totalScoreText = (TextView) findViewById(R.id.tvTotalScore);
	}

	@Override
	public void initData() {
		super.initData();
		setTitle(getString(R.string.score_title));
		getDoneButton().setVisibility(View.GONE);
		scorePager = new GoodsQuery();
		scoreItems = new ArrayList<Score>();
		scoreAdapter = new ScoreAdapter(context, scoreItems);
		scoreListView.setAdapter(scoreAdapter);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {

	}

	@Override
	public void onLoadMore() {
		loadScores();
	}

	@Override
	public void onRefresh() {
		// Re-enables load-more before reloading, so a refreshed list can page forward again.
		scoreListView.setHasMore(true);
		scorePager.moveToFirstPage();
		loadScores();
	}

	private void loadScores() {
		runAsync(new ScoreLoadTask(this), new ScoreLoadCallback(this), new ScoreErrorHandler(this),
				true, getString(R.string.alert_msg_loading));
	}

}
