/*
 * Reads home-screen data with two GETs that take no parameters, one to SUMMARY_URL and one to
 * UNREAD_COUNT_URL. Each uses a new ApiRequest built from the Context held since construction.
 * Neither sets form or query values, and each parses its reply into its own model class, so the
 * two calls can run in any order.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.HomeSummary;
import com.evdevia.caigou.model.UnreadResponse;

public class HomeApi2 extends BaseApi {

    private Context context;

    public HomeApi2(Context context) {
        this.context = context;
    }

    /**
     * Reads SUMMARY_URL into a HomeSummary.
     */
    public ApiResponse<HomeSummary> querySummary() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SUMMARY_URL);
        return new RequestBuilder(request, HomeSummary.class).get();
    }

    /**
     * Reads the unread count from UNREAD_COUNT_URL.
     */
    public ApiResponse<UnreadResponse> queryUnreadCount() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.UNREAD_COUNT_URL);
        return new RequestBuilder(request, UnreadResponse.class).get();
    }
}
