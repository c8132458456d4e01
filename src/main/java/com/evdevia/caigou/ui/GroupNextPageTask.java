/*
 * Callable that fetches the next page of goods for the group screen through GoodsApi using the
 * activity's shared goodsQuery, and returns the raw API reply.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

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
        // moveToNextPage is paired with the decrement below: if page 3 is asked for and the reply
        // is null, the page goes back to 2.
        ApiResponse<GoodsList> response = api.queryGoodsPage(activity.goodsQuery.moveToNextPage());
        // A failed request comes back as null; the page is then asked for again next time.
        if (response == null) {
            activity.goodsQuery.setPage(activity.goodsQuery.getPage() - 1);
        }
        return response;
    }
}
