/*
 * Moves the seller order query on one page, fetches it by type, and stores the response in
 * goodsResponse for SellerOrderListCallback.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi4;

import java.util.concurrent.Callable;

class SellerOrderNextPageTask implements Callable<Void> {
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderNextPageTask(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return loadNextPage();
    }

    public Void loadNextPage() throws Exception {
        // The shared query object is changed in place: page 2 becomes 3 before
        // querySellerOrdersByType runs, and the new value stays whatever the response.
        activity.orderQuery.setPage(activity.orderQuery.getPage() + 1);
        OrderApi4 api = new OrderApi4(activity.context);
        activity.goodsResponse = api.querySellerOrdersByType(this.activity.orderQuery);
        return null;
    }
}
