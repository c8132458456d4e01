/*
 * Lets the user drill down a region tree, country then province, city and district, and returns
 * the chosen Region as the activity result. Each tapped row's id goes into the field that matches
 * the current level, and its name is added to a path shown in the title. The children of the
 * tapped row's adapter id are then loaded through runAsync. The shared state is level, regionPath,
 * inCity and the regions list behind regionAdapter. finishWithResult copies the stored ids onto
 * the selected region and returns it in the result intent.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.RegionSelectionAdapter;
import com.evdevia.caigou.model.Region;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectionActivity extends MasterActivity implements
		AdapterView.OnItemClickListener {

	private int countryId = 100;
	private int provinceId;
	private int cityId;
	private int districtId;

	/**
	 * Display path set as the title and as the region's full name; a main-list tap replaces it,
	 * and after a city-list tap each tap appends to it.
	 */
	private String regionPath = "";
	private Region selectedRegion;
	/**
	 * Which id field the next tapped row fills: 1 province, 2 city, 3 district; at 4 or more
	 * nothing is stored.
	 */
	int level = 1;

	private ListView regionListView;
	RegionSelectionAdapter regionAdapter;
	List<Region> regions;
	TextView locationText;
	DrawerLayout drawerLayout = null;

	RelativeLayout rightDrawer;
	private ListView cityListView;
	RegionSelectionAdapter cityAdapter;
	List<Region> cityRegions;
	Region locationRegion;
	/**
	 * Set by the first city-list tap and not cleared in this class; after that, main-list taps no
	 * longer reset level and the path is appended rather than replaced.
	 */
	private boolean inCity = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentLayout(R.layout.activity_region_selection_drawerlayout);
		handler = new Handler(getMainLooper());
		// initViews builds the lists and adapters before the first load is started.
		initViews();
		initData();
		// The first list loaded is the children of countryId, which starts at 100 (中国).
		loadRegions(countryId);
	}

	@Override
	public void initViews() {
		super.initViews();
		regionListView = (ListView) findViewById(R.id.lvRegions);
		regionListView.setOnItemClickListener(this);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		rightDrawer = (RelativeLayout) findViewById(R.id.rlt_right_drawer);
		// The right-hand city drawer starts hidden.
		rightDrawer.setVisibility(View.GONE);
		cityListView = (ListView) findViewById(R.id.lvCity);
		cityListView.setOnItemClickListener(this);

		doneButton.setImageResource(R.drawable.regenter);

		regions = new ArrayList<Region>();
		regionAdapter = new RegionSelectionAdapter(context, regions);
		regionListView.setAdapter(regionAdapter);
		cityRegions = new ArrayList<Region>();
		cityAdapter = new RegionSelectionAdapter(context, cityRegions);
		cityListView.setAdapter(cityAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void initData() {
		super.initData();
		setTitle(R.string.region_title);
		getDoneButton().setVisibility(View.GONE);
	}

	@Override
	public void onDoneClick() {
		finishWithResult();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tvLocation:
			if (locationRegion != null) {
				selectedRegion = locationRegion;
				finishWithResult();
			}
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		switch (adapterView.getId()) {
		case R.id.lvRegions:
			// Before any city-list tap, every main-list tap restarts at level 1, so that row is
			// always stored as the province.
			if (!inCity) {
				level = 1;
			}
			break;
		case R.id.lvCity:
			inCity = true;
			// The city rows are copied into regions so that position, which indexes the city list,
			// picks the same row from regions below.
			regions.clear();
			regions.addAll(cityRegions);
			break;
		}
		if (regions != null) {
			selectedRegion = regions.get(position);
			if (inCity) {
				regionPath += selectedRegion.getRegion_name();
			} else
				regionPath = selectedRegion.getRegion_name();
			selectedRegion.setFull_name(regionPath);
			titleView.setText(regionPath);
			// 四级联动
			if (level == 1) {
				// Trace: a main-list tap stores provinceId and level becomes 2; a city-list tap
				// then stores cityId (level 3), and the next stores districtId.
				provinceId = selectedRegion.getRegion_id();
			} else if (level == 2) {
				cityId = selectedRegion.getRegion_id();
			}else if(level == 3){
				districtId = selectedRegion.getRegion_id();
			}
		}
		// level goes up after the ids are stored, so the next tap fills the next field; then the
		// children of the tapped row's id are loaded.
		level++;
		loadRegions((int) id);
	}

	private void loadRegions(final int parentId) {
		this.runAsync(new RegionListTask(this, parentId), new RegionListCallback(this),
				new RegionListErrorHandler(this), true,
				this.getString(R.string.alert_msg_loading));
	}

	/**
	 * selectedRegion must be non-null here; onClick checks locationRegion before calling, but
	 * onDoneClick calls this without a check.
	 */
	final void finishWithResult() {
		Intent intent = new Intent();
		// Levels never reached keep the int default 0, so a pick made at province level returns
		// city and district as 0.
		selectedRegion.setCountry(countryId);
		selectedRegion.setProvince(provinceId);
		selectedRegion.setCity(cityId);
		selectedRegion.setDistrict(districtId);
		// This putExtra overload needs Region to be Serializable or Parcelable.
		intent.putExtra("region", selectedRegion);
		setResult(RESULT_OK, intent);
		finish();
	}

	private void loadSavedRegion() {
		this.runAsync(new RegionPathTask(this), new RegionDetailCallback(this),
				new RegionErrorHandler(this), false, "");
	}

}
