package com.evdevia.caigou.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the map page's links inside the store map's WebView.
 */
class StoreMapWebViewClient extends WebViewClient {
    final StoreMapActivity activity;

    StoreMapWebViewClient(StoreMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loading here keeps the link from opening outside this WebView.
        view.loadUrl(url);
        return true;
    }
}
