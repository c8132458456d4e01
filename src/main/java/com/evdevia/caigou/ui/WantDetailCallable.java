/*
 * Loads one demand with its reply list through DemandApi for the activity's wantId, cast to int
 * for the call, and returns the response itself so WantDetailResultCallback receives it.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.DemandApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.WantReplyResponse;

import java.util.concurrent.Callable;

class WantDetailCallable implements Callable {

    final WantDetailActivity wantDetailActivity;

    WantDetailCallable(WantDetailActivity wantDetailActivity) {
        this.wantDetailActivity = wantDetailActivity;
    }

    @Override
    public Object call() throws Exception {
        return loadWantDetail();
    }

    public ApiResponse<WantReplyResponse> loadWantDetail() throws Exception {
        return new DemandApi(wantDetailActivity.context)
                .getDemandDetail((int) wantDetailActivity.wantId);
    }
}
