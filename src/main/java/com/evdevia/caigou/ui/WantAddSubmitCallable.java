/*
 * Submits the activity's want form through DemandApi and returns the response as the task result,
 * so WantAddResultCallback gets it directly instead of through a shared activity field.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.DemandApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.WantListResponse;

import java.util.concurrent.Callable;

class WantAddSubmitCallable implements Callable {

    final WantAddActivity wantAddActivity;

    WantAddSubmitCallable(WantAddActivity wantAddActivity) {
        this.wantAddActivity = wantAddActivity;
    }

    @Override
    public Object call() throws Exception {
        return submitWant();
    }

    public ApiResponse<WantListResponse> submitWant() throws Exception {
        return new DemandApi(wantAddActivity.context).submitDemand(wantAddActivity.want);
    }
}
