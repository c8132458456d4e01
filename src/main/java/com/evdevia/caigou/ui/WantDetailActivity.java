/*
 * Shows one purchase request and its replies. initData reads the request id from the intent, then
 * loadDetail runs WantDetailCallable with a result callback and an error callback bound to this
 * activity. The same load runs again whenever a started activity returns RESULT_OK.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.ReplyAdapter;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.FullHeightListView;

/**
 * 求购详情
 */
public class WantDetailActivity extends MasterActivity {

	TextView goodsNameView;
	TextView frequencyView;
	TextView goodsNumView;
	TextView priceRangeView;
	TextView postscriptView;
	TextView contactView;
	TextView phoneView;

	FullHeightListView replyList;
	LinearLayout replyLayout;
	ReplyAdapter replyAdapter;

	long wantId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentLayout(R.layout.activity_want_detail);

		// initData runs before loadDetail, so wantId is already set when the load starts.
		initViews();
		initData();
		loadDetail();
	}

	@Override
	public void initViews() {
		super.initViews();

		goodsNameView = (TextView) findViewById(R.id.tvGoodsName);
		frequencyView = (TextView) findViewById(R.id.tvFrequency);
		goodsNumView = (TextView) findViewById(R.id.tvGoodsNum);
		priceRangeView = (TextView) findViewById(R.id.tvPriceRange);
		postscriptView = (TextView) findViewById(R.id.tvPostscript);
		contactView = (TextView) findViewById(R.id.tvContactPerson);
		phoneView = (TextView) findViewById(R.id.tvMobilePhone);

		replyList = (FullHeightListView) findViewById(R.id.lvData);
		replyLayout = (LinearLayout) findViewById(R.id.llReply);
	}

	@Override
	public void initData() {
		super.initData();

		setTitle(R.string.want_detail_title);

		// Without an id extra this is 0; WantActivity passes the tapped row's id.
		wantId = getIntent().getLongExtra("id", 0L);
	}

	private void loadDetail() {
		runAsync(new WantDetailCallable(this), new WantDetailResultCallback(this),
				new WantDetailErrorCallback(this), true, R.string.alert_msg_loading);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is not checked, so any RESULT_OK result reloads.
		if(Activity.RESULT_OK == resultCode) {
			loadDetail();
		}
	}
}
