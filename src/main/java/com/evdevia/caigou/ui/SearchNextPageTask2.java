/*
 * Callable that fetches the next page of search results through GoodsApi, changing the activity's
 * shared query page, and returns the raw reply.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

class SearchNextPageTask2 implements Callable {
    final V3_SearchResultFragmentActivity activity;

    SearchNextPageTask2(V3_SearchResultFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return searchNextPage();
    }

    public ApiResponse<GoodsList> searchNextPage() throws Exception {
        // The page increment is undone if the request fails, which comes back as null.
        activity.query.setPage(activity.query.getPage() + 1);
        GoodsApi api = new GoodsApi(activity.context);
        // The whole query is sent, including the page just increased; for example, page 1 becomes
        // 2 for this call and returns to 1 on a null reply.
        ApiResponse<GoodsList> response = api.searchGoods(activity.query);
        if (response == null) {
            activity.query.setPage(activity.query.getPage() - 1);
        }
        return response;
    }
}
