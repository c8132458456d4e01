/*
 * Home screen that shows the selected city, a row of shortcut tiles, an auto-scrolling banner
 * carousel and a pull-to-refresh list of subjects. onCreate binds the views, shows the city from
 * UserPrefs and calls loadData, which runs IndexLoadTask through runAsync with its success and
 * error callbacks. Pulling either end of the list, or returning from region selection with a
 * result, reloads the data. initData draws whatever banners and subjects hold and ends the refresh
 * state. Banner and list clicks both open the promotion page with the tapped HomeItem under the
 * key "subject".
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvetor.lib.util.CommonUtils;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.IndexBannerAdapter;
import com.evdevia.caigou.adapter.V2_SubjectAdapter;
import com.evdevia.caigou.model.HomeItem;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.enums.StoreType;
import com.evdevia.caigou.listener.OnBannerClickListener;
import com.evdevia.caigou.ui.base.BaseActivity;
import com.evdevia.caigou.widgets.PullToRefreshView;
import com.evdevia.caigou.widgets.banner.CircleFlowIndicator;
import com.evdevia.caigou.widgets.banner.ViewFlow;
import com.evdevia.caigou.zxing.CaptureActivity;

import java.util.Date;
import java.util.List;

public class V2_IndexActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, OnBannerClickListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    private LinearLayout keywordLayout, regionLayout, scanLayout, storeLayout, selfStoreLayout, mallLayout, openLayout;
    private TextView regionText;
    private ViewFlow viewFlow;
    private ListView subjectList;
    private PullToRefreshView refreshView;

    private FrameLayout bannerFrame;

    /**
     * Lists read by initData and onItemClick; they stay null until filled.
     */
    List<HomeItem> banners;
    List<HomeItem> subjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_index);
        context = this;
        // initViews must run first because refreshRegionText writes to regionText.
        initViews();
        this.refreshRegionText();
        loadData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the carousel and list on a configuration change, so the banner size follows the
        // new screen width.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The city is read again on every resume, so a choice made on another screen shows here.
        this.refreshRegionText();
    }

    @Override
    public void initViews() {
        keywordLayout = (LinearLayout) findViewById(R.id.llKeyword);
        keywordLayout.setOnClickListener(this);

        regionLayout = (LinearLayout) findViewById(R.id.llRegion);
        regionLayout.setOnClickListener(this);

        scanLayout = (LinearLayout) findViewById(R.id.llScan);
        scanLayout.setOnClickListener(this);

        selfStoreLayout = (LinearLayout) findViewById(R.id.llSelfStore);
        selfStoreLayout.setOnClickListener(this);

        storeLayout = (LinearLayout) findViewById(R.id.llStore);
        storeLayout.setOnClickListener(this);

        mallLayout = (LinearLayout) findViewById(R.id.llMall);
        mallLayout.setOnClickListener(this);

        openLayout = (LinearLayout) findViewById(R.id.llOpen);
        openLayout.setOnClickListener(this);

        viewFlow = (ViewFlow) findViewById(R.id.viewflow);

        subjectList = (ListView) findViewById(R.id.lvSubjects);
        subjectList.setOnItemClickListener(this);

        refreshView = (PullToRefreshView) findViewById(R.id.pvRefresh);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        regionText = (TextView) findViewById(R.id.tvRegion);
        bannerFrame = (FrameLayout) findViewById(R.id.framelayout);
    }

    @Override
    public void initData() {

        // The carousel is built only when there is at least one banner; a null or empty list
        // leaves the banner area as it was.
        if (banners!= null && banners.size() > 0) {
            int screenWidth = CommonUtils.getScreenWidth(context);
            // Keeps a 2:1 banner box with integer division, e.g. width 1080 gives 540 and width
            // 1081 gives 345920 / 640 = 540.
            int frameHeight = screenWidth * 320 / 640;
            bannerFrame.setLayoutParams(new LinearLayout.LayoutParams(screenWidth,
                    frameHeight));

            IndexBannerAdapter adapter = new IndexBannerAdapter(context, banners);
            adapter.setOnBannerClickListener(this);

            // The side buffer is set to the real banner count.
            viewFlow.setmSideBuffer(banners.size()); // 实际图片张数

            // Indicator and flow are linked both ways so the dots follow the current banner.
            CircleFlowIndicator indic = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
            indic.setViewFlow(viewFlow);
            viewFlow.setFlowIndicator(indic);

            viewFlow.setAdapter(adapter);
            viewFlow.setTimeSpan(4500);
            // Starting from the middle of the adapter's positions.
            viewFlow.setSelection(adapter.getCount() / 2); // 设置初始位置
            viewFlow.startAutoFlowTimer();
        }

        // A new adapter is set on every call, even for an empty list.
        if (subjects != null) {
            V2_SubjectAdapter adapter = new V2_SubjectAdapter(context, subjects);
            subjectList.setAdapter(adapter);
        }

        // The timestamp uses the device's locale format.
        refreshView.setLastUpdated(String.format("最近一次更新：%s", new Date().toLocaleString()));
        refreshView.onRefreshComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llMall:
                openMall();
                break;
            case R.id.llRegion:
                openRegionSelection();
                break;
            case R.id.llKeyword:
                openSearch();
                break;
            case R.id.llScan:
                openScan();
                break;
            case R.id.llSelfStore:
                openSelfStore();
                break;
            case R.id.llStore:
                openStoreList();
                break;
            case R.id.llOpen:
                showMessage(getResources().getString(R.string.waiting));
                break;
            default:
                break;
        }
    }


    private void loadData() {
        IndexLoadTask task = new IndexLoadTask(this);
        IndexLoadCallback callback = new IndexLoadCallback(this);
        IndexErrorCallback errorCallback = new IndexErrorCallback(this);
        runAsync(task, callback, errorCallback, false, "加载中...");
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Both header and footer pulls reload the whole index rather than a next page.
        loadData();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position indexes subjects directly, so the list must show exactly those items in that
        // order.
        bundle.putSerializable("subject", subjects.get(position));
        startPageWithExtras(V2_PromotionActivity.class, bundle);
    }

    private void openSearch() {
        startPage(V2_SearchActivity.class);
    }

    private void openRegionSelection() {
        Intent intent = new Intent(context, RegionSelectionActivity.class);
        // Request code 100 is the one matched in onActivityResult.
        startActivityForResult(intent, 100);
    }

    private void openScan() {
        startPage(CaptureActivity.class);
    }

    private void openStoreList() {
        Bundle bundle = new Bundle();
        bundle.putString("store_type", StoreType.store1.getValue());
    }

    private void openMall() {
        Bundle bundle = new Bundle();
        bundle.putString("store_type", StoreType.store3.getValue());
    }

    private void openSelfStore() {
        Bundle bundle = new Bundle();
        bundle.putString("storeId", "2");

        // The category page receives the store id under the key "storeId".
        startPageWithExtras(V2_CategoryActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // A result with no Intent is ignored; resultCode is not checked.
        if (data == null)
            return;

        if (requestCode == 100) {
            // After a region pick the label is refreshed from UserPrefs and the index is reloaded
            // for the new city.
            regionText.setText(UserPrefs.getSelectedCityName(context));
            loadData();
        }
    }

    private void refreshRegionText() {
        regionText.setText(UserPrefs.getSelectedCityName(context));
    }

    @Override
    public void onBannerClick(View v) {
        Bundle bundle = new Bundle();
        // The clicked banner view's tag is cast to HomeItem and sent the same way as list clicks.
        bundle.putSerializable("subject", (HomeItem) v.getTag());
        startPageWithExtras(V2_PromotionActivity.class, bundle);
    }
}
