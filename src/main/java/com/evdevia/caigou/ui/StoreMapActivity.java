/*
 * Shows a navigation route from the user's saved position to a store in a JavaScript-enabled
 * WebView. The store comes in as the serializable "store" extra. initViews sizes the WebView,
 * builds the query from start and destination coordinates, the store name and a key read from
 * meta-data, and loads the page. Without a store, the bare navigation address loads with no
 * parameters. The done button reruns initViews, which rebuilds and reloads the page.
 */
package com.evdevia.caigou.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.galvetor.lib.util.AppUtils;
import com.evdevia.caigou.R;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.MetaDataUtil;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.Store;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.action.IntentUtils;

import java.util.HashMap;

public class StoreMapActivity extends MasterActivity {
    private WebView mapView;
    private Store store;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.activity_store_map);
        context=this;
        store=(Store) getIntent().getSerializableExtra("store");
        initViews();
        onResumeView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        super.initViews();
        mapView=(WebView) findViewById(R.id.store_map_webview);
        
        // The view's height is the configured image height minus 50dp in pixels; a width of -1 is
        // MATCH_PARENT.
        int height = AppConstants.IMAGE_HEIGHT - AppUtils.dpToPx(context, 50.0F);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(-1, height);
        mapView.setLayoutParams(params);
        
        String url="http://mo.amap.com/navi/?";
        if (store != null) {
            String startLng=UserPrefs.getCurrentLng(context);
            String startLat=UserPrefs.getCurrentLat(context);
            HashMap<String, Object> params1 = new HashMap<String, Object>();
            // Coordinates are written longitude first, then latitude, for both the start and the
            // destination.
            params1.put("start", String.format("%s,%s", startLng, startLat));
            params1.put("dest", String.format("%s,%s", store.getLng(), store.getLat()));
            params1.put("destName", store.getStore_name());
            params1.put("key", MetaDataUtil.getAmapJsApiKey(context));
            url += IntentUtils.buildQueryString(params1);
        }
        
        mapView.getSettings().setJavaScriptEnabled(true);
        mapView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  
        mapView.getSettings().setDefaultTextEncodingName("UTF-8");   
        // Set before loadUrl so the first navigation already goes through this client.
        mapView.setWebViewClient(new StoreMapWebViewClient(this));
        mapView.loadUrl(url);
    }

    @Override
    public void onResumeView() {
        titleView.setText("店铺地图");
    }

    @Override
    public void onDoneClick() {
        initViews();
    }
    
}
