package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.SettingsApi;
import com.evdevia.caigou.model.AdListResponse;
import com.evdevia.caigou.model.ApiResponse;

import java.util.concurrent.Callable;

class IndexAdTask implements Callable {
    final IndexFragment fragment;

    IndexAdTask(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public Object call() throws Exception {
        return loadAds();
    }

    public ApiResponse<AdListResponse> loadAds() throws Exception {
        // Ads are read from the app config response rather than a separate ads call.
        return new SettingsApi(fragment.context).getAds();
    }
}
