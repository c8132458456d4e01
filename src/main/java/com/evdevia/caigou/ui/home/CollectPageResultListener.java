/*
 * Applies one page of favorite goods to the collect fragment. It updates the fragment's shared
 * goods list and pager, notifies the adapter, and shows an empty-state text when no goods are
 * left. After the status switch, it always stops the list view's refresh and load-more and sets
 * whether more pages exist.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;

import com.evdevia.caigou.R;

class CollectPageResultListener implements Callback<ApiResponse<FavoriteItem>> {
    final CollectFragment fragment;

    CollectPageResultListener( CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<FavoriteItem> response) {
        // The loading indicator is hidden first for every status. The SUCCESS branch hides it
        // again when the list is non-empty.
        this.fragment.hideLoading();
        switch (response.getStatus()) {
            case NOT_LOGIN:
                // When not logged in, the shown list is emptied instead of kept, and no login
                // prompt is raised here.
                this.fragment.goodsList.clear();
                this.fragment.adapter.notifyDataSetChanged();
                break;
            case FAIL:
                this.fragment.showMessage(response.getMessage());
                break;
            case SUCCESS:
                // An empty keyword turns off the global update-check flag. A non-empty keyword
                // instead marks the fragment as loaded.
                if ("".equals(this.fragment.keyword)) {
                    AppConstants.enableUpdateCheck = false;
                } else {
                    this.fragment.hasLoaded = true;
                }
                this.fragment.pager = response.getData().getPager();
                // A first page replaces the list and later pages append to it. For example, page 1
                // with 10 items leaves 10, and page 2 with 10 more leaves 20.
                if (this.fragment.pager.isFirstPage()) {
                    this.fragment.goodsList.clear();
                }
                this.fragment.goodsList.addAll(response.getData().getGoods_list());
                this.fragment.adapter.notifyDataSetChanged();
                if (this.fragment.goodsList.size() > 0) {
                    this.fragment.hideLoading();
                    break;
                }
                this.fragment.showEmptyTextRes(R.string.no_record);
                break;
        }
        this.fragment.listView.stopRefresh();
        this.fragment.listView.stopLoadMore();
        // The pager keeps its previous value on NOT_LOGIN and FAIL. If it is still null, load-more
        // stays enabled; only a known last page turns it off.
        if (this.fragment.pager == null || !this.fragment.pager.isLastPage()) {
            this.fragment.listView.setHasMore(true);
        } else {
            this.fragment.listView.setHasMore(false);
        }
    }
}
