/*
 * Background task that fetches the next page of purchase goods: each call advances the fragment's
 * shared query with moveToNextPage and passes it to a new GoodsApi.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

class PurchaseGoodsPageLoader implements Callable<ApiResponse<GoodsList>> {
    final PurchaseFragment fragment;

    PurchaseGoodsPageLoader(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ApiResponse<GoodsList> call() throws Exception {
        return loadNextPage();
    }

    public ApiResponse<GoodsList> loadNextPage() throws Exception {
        ApiResponse<GoodsList> response = new GoodsApi(fragment.context).queryGoods(fragment.query.moveToNextPage());
        // A failed request comes back as null; the page is then asked for again next time.
        if (response == null) {
            // Steps the shared page number back by one, say from 3 to 2; if queryGoods throws
            // instead, this line is skipped and the page stays advanced.
            fragment.query.setPage(fragment.query.getPage() - 1);
        }
        return response;
    }
}
