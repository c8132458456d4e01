/*
 * Fetches the advertisement list with a parameterless GET to the ad index URL, parsed into
 * AdListResponse.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.AdListResponse;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.action.RequestBuilder;

public class SettingsApi extends BaseApi {
    private Context context;

    public SettingsApi(Context context) {
        this.context = context;
    }

    /**
     * Builds a new request on each call from the stored Context; nothing is cached between calls.
     */
    public ApiResponse<AdListResponse> getAds() {

        ApiRequest request = new ApiRequest(context);
        request.setContext(context);
        request.setUrl(ApiUrls.AD_INDEX_URL);

        RequestBuilder<AdListResponse> requestBuilder = new RequestBuilder<>(request, AdListResponse.class);
        return requestBuilder.get();
    }
}
