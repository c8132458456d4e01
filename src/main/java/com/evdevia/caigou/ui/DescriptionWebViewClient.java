/*
 * Keeps link navigation inside the fragment's WebView: every requested URL is loaded into the same
 * view and reported as handled by returning true.
 */
package com.evdevia.caigou.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DescriptionWebViewClient extends WebViewClient {
    final V2_GoodsDetailsDescriptionFragment fragment;

    DescriptionWebViewClient(V2_GoodsDetailsDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);//跳转网页
        return true;
    }
}
