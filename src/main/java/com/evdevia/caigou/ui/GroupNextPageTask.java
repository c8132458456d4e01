package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

/**
 * Loads the next goods page for the group screen.
 */
class GroupNextPageTask implements Callable {
    final V3_GroupActivity activity;

    GroupNextPageTask(V3_GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return loadNextPage();
    }

    public ApiResponse<GoodsList> loadNextPage() throws Exception {
        GoodsApi api = new GoodsApi(activity.context);
        // moveToNextPage changes the shared query before the request, so a failed request still
        // leaves the query advanced.
        return api.queryGoodsPage(activity.goodsQuery.moveToNextPage());
    }
}
