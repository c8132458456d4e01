package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.MasterActivity;

/**
 * Shows the store description HTML passed in the "content" intent extra.
 */
public class StoreDescriptionActivity extends MasterActivity implements View.OnClickListener {
    private WebView webView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.activity_store_description);
        initViews();
        onResumeView();
    }

    @Override
    public void initViews() {
        super.initViews();
        webView=(WebView) findViewById(R.id.store_description_webview_content);
    }
    
    @Override
    public void onResumeView() {
        titleView.setText("商家简介");
        String html=getIntent().getStringExtra("content");
        // The extra is loaded as raw HTML rather than URL-encoded data, with UTF-8 declared in both
        // the mime type and the encoding, so non-ASCII text in the extra is decoded as UTF-8.
        webView.loadDataWithBaseURL(null, html, "text/html;charset=utf-8", "utf-8", null);
        
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }


}
