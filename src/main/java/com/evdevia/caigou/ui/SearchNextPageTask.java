package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.GoodsApi;

import java.util.concurrent.Callable;

/**
 * Fetches the next search page into the activity for SearchResultCallback.
 */
class SearchNextPageTask implements Callable<Void> {
    final V2_SearchResultFragmentActivity activity;

    SearchNextPageTask(V2_SearchResultFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return loadNextPage();
    }

    public Void loadNextPage() throws Exception {
        // The page number rises before the request and is restored if the request fails.
        activity.goodsQuery.setPage(activity.goodsQuery.getPage() + 1);
        GoodsApi api = new GoodsApi(activity.context);
        activity.goodsListResponse = api.search(activity.goodsQuery);
        // A failed request comes back as null.
        if (activity.goodsListResponse == null) {
            activity.goodsQuery.setPage(activity.goodsQuery.getPage() - 1);
        }
        return null;
    }
}
