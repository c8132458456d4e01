/*
 * Lets the user pick a city and returns it to the caller as the extras "mCurrentCity" and
 * "mCurrentCityCode". initViews shows the city saved in UserPrefs, or starts location when none is
 * saved. onResumeView binds an empty city list to the grid and starts the load task that fills it.
 * Tapping the location text returns the saved city, while tapping a grid cell returns that
 * region's name and id; either way the page finishes with RESULT_OK.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.CityChoiceAdapter;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.Region2;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

public class LocationChoiceActivity extends MasterActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    TextView locationCityText;//当前位置城市
    private GridView cityGrid;//城市列表

    /**
     * Package-visible, like the adapter, list and text view, so the helper classes that receive
     * this activity can reach them; empty until a city is picked.
     */
    String currentCity = "";//当前城市
    private String currentCityCode = "";//当前城市code

    CityChoiceAdapter cityAdapter;
    List<Region2> cities;

    private com.amap.api.location.AMapLocationListener locationListener = new LocationChoiceLocationListener(this);
    private com.amap.api.location.f locationClient;
    private Region2 selectedCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.activity_location_choice);
        initViews();
        onResumeView();
    }

    @Override
    public void initViews() {
        super.initViews();
        locationCityText = (TextView) findViewById(R.id.tvLocationCity);
        cityGrid = (GridView) findViewById(R.id.gvCityChoice);
        setTitle("当前城市-" + UserPrefs.getCurrentCityName(this));
        // An empty saved name starts location; otherwise the text view shows the saved name, which
        // the title also carries.
        if (UserPrefs.getCurrentCityName(this).length() <= 0) {
            startLocation();
        } else {
            locationCityText.setText(UserPrefs.getCurrentCityName(this));
        }
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // currentCity starts empty, so the text is only replaced once a city has been set.
        if (!"".equals(currentCity)) {
            locationCityText.setText(currentCity);
        }
        locationCityText.setOnClickListener(this);
        cities = new ArrayList<>();
        cityAdapter = new CityChoiceAdapter(context, cities);
        cityGrid.setAdapter(cityAdapter);
        cityGrid.setOnItemClickListener(this);
        loadCities();
        showLoading();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        locationClient = com.amap.api.location.f.a(this);
        locationClient.b("lbs", -1L, 15.0F, locationListener);
        locationClient.a(false);
    }

    /**
     * 搜索城市
     *
     * @param cityName 城市
     */
    final void searchCity(String cityName) {
        // Looks up the region for the given name with false as the flag and an empty message,
        // whereas loadCities passes true and a loading text.
        runAsync(new LocationRegionLoadTask(this, cityName),
                new LocationRegionSaveCallback(this), new LocationRegionErrorCallback(this), false, "");
    }

    /**
     * 加载城市
     */
    private void loadCities() {
        runAsync(new LocationCityListLoadTask(this),
                new LocationCityListCallback(this), new LocationCityListErrorCallback(this),
                true, R.string.location_dialog_tip);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tvLocationCity:
                Intent data = new Intent();
                // Returns the values stored in UserPrefs rather than any grid choice.
                data.putExtra("mCurrentCity", UserPrefs.getCurrentCityName(this));
                data.putExtra("mCurrentCityCode", UserPrefs.getCurrentCityCode(this));
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The grid position indexes the same cities list the adapter shows, so the region under
        // the tap is returned by its name and region id.
        selectedCity = cities.get(position);
        Intent data = new Intent();
        currentCity = selectedCity.getRegion_name();
        currentCityCode = selectedCity.getRegion_id();
        data.putExtra("mCurrentCity", currentCity);
        data.putExtra("mCurrentCityCode", currentCityCode);
        setResult(RESULT_OK, data);
        finish();

    }
}
