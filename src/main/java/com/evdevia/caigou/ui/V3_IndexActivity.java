/*
 * Home screen made of clickable tiles and a search bar. onClick routes clicks by view id to the
 * group-buy list, the search page, the scanner, a region picker or a message. The region picker is
 * opened for a result with request code 100, and onActivityResult saves the chosen region in
 * UserPrefs and shows its city name. The region label is also re-read from UserPrefs in onCreate
 * and onResume, so it shows the stored city whenever the screen returns.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.enums.StoreType;
import com.evdevia.caigou.model.Region;
import com.evdevia.caigou.ui.base.BaseActivity;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.zxing.CaptureActivity;

/**
 * 首页
 */
public class V3_IndexActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout keywordLayout;
    private LinearLayout regionLayout;
    private LinearLayout scanLayout;
    private TextView regionText;

    private LinearLayout groupLayout;//团购
    private LinearLayout store1Layout;
    private LinearLayout store3Layout;
    private LinearLayout store4Layout;
    private LinearLayout waitingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v3_activity_index);
        context = this;
        // initViews has to run before updateRegionText, which writes to the regionText view found
        // there.
        initViews();
        updateRegionText();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateRegionText();
    }

    @Override
    public void initViews() {
        keywordLayout = (LinearLayout) findViewById(R.id.llKeyword);
        keywordLayout.setOnClickListener(this);
        regionLayout = (LinearLayout) findViewById(R.id.llRegion);
        regionLayout.setOnClickListener(this);
        scanLayout = (LinearLayout) findViewById(R.id.llScan);
        scanLayout.setOnClickListener(this);
        regionText = (TextView) findViewById(R.id.tvRegion);
        // The numbered tiles map as ll1 group buy, ll2 store1, ll3 store3, ll4 store4 and ll5 a
        // message from R.string.waiting; onClick depends on these ids.
        groupLayout = (LinearLayout) findViewById(R.id.ll1);
        groupLayout.setOnClickListener(this);
        store1Layout = (LinearLayout) findViewById(R.id.ll2);
        store1Layout.setOnClickListener(this);
        store3Layout = (LinearLayout) findViewById(R.id.ll3);
        store3Layout.setOnClickListener(this);
        store4Layout = (LinearLayout) findViewById(R.id.ll4);
        store4Layout.setOnClickListener(this);
        waitingLayout = (LinearLayout) findViewById(R.id.ll5);
        waitingLayout.setOnClickListener(this);

    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll3:
                putStore3Type();
                break;
            case R.id.ll1:
                startPage(V3_GroupActivity.class);
                break;
            case R.id.ll2:
                putStore1Type();
                break;
            case R.id.ll4:
                putStore4Type();
                break;
            case R.id.ll5:
                showMessage(getString(R.string.waiting));
                break;
            case R.id.llRegion:
                openRegionSelection();
                break;
            case R.id.llKeyword:
                openKeywordSearch();
                break;
            case R.id.llScan:
                openScanner();
                break;
            default:
                break;
        }
    }


    private void openKeywordSearch() {
        startPage(V2_SearchActivity.class);
    }

    private void openRegionSelection() {
        Intent intent = new Intent(context, RegionSelectionActivity.class);
        // Request code 100 must match the check in onActivityResult, or the chosen region is
        // dropped.
        startActivityForResult(intent, 100);
    }

    private void openScanner() {
        startPage(CaptureActivity.class);
    }

    private void putStore1Type() {
        Bundle data = new Bundle();
        data.putSerializable("store_type", StoreType.store1);
    }

    private void putStore3Type() {
        Bundle data = new Bundle();
        data.putSerializable("store_type", StoreType.store3);
    }

    private void putStore4Type() {
        Bundle data = new Bundle();
        data.putSerializable("store_type", StoreType.store4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for code 100 that carry a non-null intent are handled; resultCode is not
        // read, so any returned intent with a region extra is saved.
        if (null != data && requestCode == 100) {
            Region region = (Region) data.getSerializableExtra("region");
            // A result without a region extra changes nothing.
            if (null != region) {
                // The numeric id is stored as a string, e.g. 12 becomes "12".
                UserPrefs.setSelectedCityCode(context, String.valueOf(region.getRegion_id()));
                UserPrefs.setSelectedCityName(context, region.getRegion_name());
                // TextUtils.isEmpty is also true for null, so a missing lat or lng is saved as an
                // empty string rather than null.
                UserPrefs.setSelectedLat(context, TextUtils.isEmpty(region.getLat()) ? "" : region.getLat());
                UserPrefs.setSelectedLng(context, TextUtils.isEmpty(region.getLng()) ? "" : region.getLng());
                UserPrefs.setSelectedLocationDesc(context, region.getFull_name());
                // The label shows the value read back from UserPrefs, the same source
                // updateRegionText uses.
                regionText.setText(UserPrefs.getSelectedCityName(context));
            }
        }
    }

    private void updateRegionText() {
        regionText.setText(UserPrefs.getSelectedCityName(context));
    }
}
