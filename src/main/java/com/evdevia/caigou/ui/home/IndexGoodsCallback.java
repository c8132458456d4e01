package com.evdevia.caigou.ui.home;

import android.view.View;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

class IndexGoodsCallback implements Callback<ApiResponse<GoodsList>> {
    final IndexFragment fragment;

    IndexGoodsCallback(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public void onResult(ApiResponse<GoodsList> response) {
        switch (response.getStatus()) {
            case FAIL:
                fragment.showMessage(response.getMessage());
                break;
            case SUCCESS:
                fragment.pager = response.getData().getPager();
                // The first page replaces the list, and later pages append to it.
                if (fragment.pager.isFirstPage()) {
                    fragment.goodsList.clear();
                }
                fragment.goodsList.addAll(response.getData().getGoods_list());
                fragment.goodsAdapter.notifyDataSetChanged();
                fragment.goodsLoadingView.setVisibility(View.GONE);
                fragment.goodsListView.setVisibility(View.VISIBLE);
                // Cleared only after a successful load.
                AppConstants.enableLocation = false;
                break;
            default:
                break;
        }
        // Refresh and load-more end on every status, so the spinners stop even after FAIL.
        fragment.goodsListView.onRefreshComplete();
        fragment.goodsListView.onLoadMoreComplete();
        // hasMore stays true while pager is null, such as before any successful load.
        if(fragment.pager != null && fragment.pager.isLastPage())
            fragment.goodsListView.setHasMore(false);
        else
            fragment.goodsListView.setHasMore(true);
    }
}
