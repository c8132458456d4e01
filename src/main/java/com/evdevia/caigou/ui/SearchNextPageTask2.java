package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

/**
 * Loads the next search page by bumping the shared query's page first.
 */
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
        // The page increment stays in place even if the request fails.
        activity.query.setPage(activity.query.getPage() + 1);
        GoodsApi api = new GoodsApi(activity.context);
        return api.searchGoods(activity.query);
    }
}
