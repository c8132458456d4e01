/*
 * Applies one page of goods to the purchase tab. On success the first page replaces the list and
 * later pages append, then the empty view and the list swap by whether any goods remain; failure
 * shows the server message. Refresh and load-more indicators stop for every status.
 */
package com.evdevia.caigou.ui.home;

import android.view.View;

import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

class PurchaseGoodsCallback implements Callback<ApiResponse<GoodsList>> {
    final PurchaseFragment fragment;

    PurchaseGoodsCallback(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<GoodsList> data) {
        switch (data.getStatus()) {
            case FAIL:
                fragment.showMessage(data.getMessage());
                break;
            case SUCCESS:
                fragment.hideLoading();
                fragment.goodsPage = data.getData().getPager();
                if (fragment.goodsPage.isFirstPage()) {
                    fragment.goodsList.clear();
                }
                fragment.goodsList.addAll(data.getData().getGoods_list());
                fragment.goodsAdapter.notifyDataSetChanged();
                if (fragment.goodsList.size() > 0) {
                    fragment.emptyLayout.setVisibility(View.GONE);
                    fragment.goodsListView.setVisibility(View.VISIBLE);
                } else {
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                    fragment.goodsListView.setVisibility(View.GONE);
                }
                // The view is marked created and enablePush is cleared on every success, an empty
                // result included.
                fragment.setViewCreated(true);
                AppConstants.enablePush = false;
                break;
        }
        fragment.goodsListView.stopRefresh();
        fragment.goodsListView.stopLoadMore();
        // With no page received yet goodsPage is null and load-more stays on; only a last page
        // turns it off.
        if (fragment.goodsPage != null && fragment.goodsPage.isLastPage()) {
            fragment.goodsListView.setHasMore(false);
        } else {
            fragment.goodsListView.setHasMore(true);
        }
    }
}
