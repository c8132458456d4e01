/*
 * Lists the pickup points the caller passes in under "pick_place" and returns the tapped one under
 * the same key with result code 105. The list comes only from the intent; nothing is fetched.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.PickPlaceAdapter;
import com.evdevia.caigou.model.PickupPoint;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.List;

/**
 * 提货地点选择
 */
public class PickPlaceActivity extends MasterActivity implements AdapterView.OnItemClickListener {
	private ListView listView;
	private PickPlaceAdapter adapter;
	private List<PickupPoint> places;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_pick_place);
		initViews();
		initData();
		loadPlaces();
	}

	@Override
	public void initViews() {
		super.initViews();
		listView = (ListView) findViewById(R.id.clvPickPlace);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		getDoneButton().setVisibility(View.GONE);
		setTitle(R.string.order_ztd);
		showLoading();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// List positions run one ahead of the places list, so position 1 returns places.get(0).
		intent.putExtra("pick_place", places.get(position-1));
		setResult(105, intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		}
	}
	
	private void loadPlaces(){
		// Unchecked cast: the extra must be a serialized List of PickupPoint.
		places = (List<PickupPoint>) getIntent().getSerializableExtra("pick_place");
		// A missing or empty list shows the no-record text instead. The loading view is hidden
		// only when there are places.
		if(places!=null && places.size()>0){
			adapter = new PickPlaceAdapter(context, places);
			listView.setAdapter(adapter);
			hideLoading();
		}else {
			showEmptyTextRes(R.string.no_record);
		}
	}
}
