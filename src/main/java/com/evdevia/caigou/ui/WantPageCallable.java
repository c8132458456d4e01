/*
 * Fetches the next page of the demand list for WantActivity, advancing the shared query before the
 * request and returning the response to the page callbacks.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.DemandApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.WantListResponse;

import java.util.concurrent.Callable;

class WantPageCallable implements Callable {

    final WantActivity wantActivity;

    WantPageCallable(WantActivity wantActivity) {
        this.wantActivity = wantActivity;
    }

    @Override
    public Object call() throws Exception {
        return loadNextPage();
    }

    public ApiResponse<WantListResponse> loadNextPage() throws Exception {
        ApiResponse<WantListResponse> response = new DemandApi(wantActivity.context)
                .getDemandList(wantActivity.query.moveToNextPage());
        // A failed request comes back as null; the page is then asked for again next time.
        if (response == null) {
            // Stepping back one page keeps query in line with what actually loaded: if the advance
            // moved it to page 3 and that request failed, it returns to 2.
            wantActivity.query.setPage(wantActivity.query.getPage() - 1);
        }
        return response;
    }
}
