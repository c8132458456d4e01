/*
 * Applies one page of orders to an OrderFragment. A first page replaces the list and later pages
 * append, so pages 1 and 2 of ten orders each leave twenty rows. The refresh and load-more
 * indicators stop for every status.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderInfo;

class OrderListCallback implements Callback<ApiResponse<OrderInfo>> {
    final OrderFragment fragment;

    OrderListCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<OrderInfo> data) {
        switch (data.getStatus()) {
            case NOT_LOGIN:
                fragment.promptLogin();
                // A list load that needs login also closes the hosting activity after prompting.
                fragment.getActivity().finish();
                break;
            case FAIL:
                fragment.showMessage(data.getMessage());
                break;
            case SUCCESS:
                fragment.orderPage = data.getData().getPager();
                if (fragment.orderPage.isFirstPage()) {
                    fragment.orders.clear();
                }
                fragment.orders.addAll(data.getData().getOrders());
                fragment.orderAdapter.notifyDataSetChanged();
                if (fragment.orders.size() > 0) {
                    fragment.hideLoading();
                    fragment.setViewCreated(true);
                } else {
                    // An empty result shows the no-record message and leaves the loading view in
                    // place.
                    fragment.showMessage(R.string.no_record);
                }
                break;
        }
        fragment.orderListView.stopRefresh();
        fragment.orderListView.stopLoadMore();
        // Until a page has arrived orderPage stays null, so load-more remains enabled.
        if (fragment.orderPage != null && fragment.orderPage.isLastPage()) {
            fragment.orderListView.setHasMore(false);
        } else {
            fragment.orderListView.setHasMore(true);
        }
    }
}
