/*
 * Applies the order page held in goodsResponse, which SellerOrderNextPageTask fills, to the seller
 * order screen. The pager saved in orderListPage decides whether orders is replaced, extended or
 * emptied, and orderAdapter is notified after each change.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

/**
 * Merges a page of seller orders into the list, then always ends the refresh and starts
 * HideTipsTask.
 */
class SellerOrderListCallback implements Callback<Void> {
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderListCallback(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void t) {
        if (activity.goodsResponse != null) {
            switch (activity.goodsResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.goodsResponse.getMessage());
                    break;
                case SUCCESS:
                    if (activity.goodsResponse.getData() != null) {
                        // The pager is stored before any check, so orderListPage follows the
                        // latest response even when it carries no orders.
                        activity.orderListPage = activity.goodsResponse.getData().getPager();

                        // A missing pager or a page_count below 1 is treated as no results, so the
                        // list is cleared instead of still showing earlier orders.
                        if (activity.orderListPage != null && activity.orderListPage.getPage_count() >= 1) {
                            if (activity.goodsResponse.getData().getOrders() != null && activity.goodsResponse.getData().getOrders().size() > 0) {

                                // the first page replaces the previous orders
                                if (activity.orderListPage != null && activity.orderListPage.getCurr_page() < 2) {
                                    // Example: curr_page 1 empties the list before adding the new
                                    // orders, while curr_page 2 or later appends them after the
                                    // existing ones.
                                    activity.orders.removeAll(activity.orders );
                                }

                                activity.orders.addAll(activity.goodsResponse.getData().getOrders());
                                activity.orderAdapter.notifyDataSetChanged();
                            } else {
                                // A response with a valid pager but no orders keeps the current
                                // list and only shows the no-more message.
                                activity.showMessage(activity.getResources().getString(R.string.no_more));
                            }
                        } else {
                            activity.orders.clear();
                            activity.orderAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        } else {
            activity.showMessage(activity.getString(R.string.server_busy));
        }

        activity.refreshListView.onRefreshComplete();
        // HideTipsTask is an inner class of the activity, so it is created through this activity
        // instance.
        activity.new HideTipsTask().execute();
    }
}
