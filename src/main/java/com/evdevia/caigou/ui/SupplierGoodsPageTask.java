/*
 * Fetches the next page of supplier goods through GoodsApi.getGoodsPage using the activity's
 * shared pagination. load() advances that pagination before the request and winds it back by one
 * when the response is null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

class SupplierGoodsPageTask implements Callable<ApiResponse<GoodsList>> {
    final SupplierGoodsActivity activity;

    SupplierGoodsPageTask(SupplierGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<GoodsList> call() throws Exception {
        return load();
    }

    public ApiResponse<GoodsList> load() throws Exception {
        ApiResponse<GoodsList> response = new GoodsApi(activity.context).getGoodsPage(activity.pagination.moveToNextPage());
        // A failed request comes back as null; the page is then asked for again next time.
        if (response == null) {
            // Example: a getPage() of 4 is set back to 3 here.
            activity.pagination.setPage(activity.pagination.getPage() - 1);
        }
        return response;
    }
}
