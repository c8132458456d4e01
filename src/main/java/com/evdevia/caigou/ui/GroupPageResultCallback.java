/*
 * Applies one page of goods to the group screen, filling the shared goodsList and pager fields on
 * the activity and updating the list view.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

class GroupPageResultCallback implements Callback<ApiResponse<GoodsList>> {
    final V3_GroupActivity activity;

    GroupPageResultCallback(V3_GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<GoodsList> response) {
        switch (response.getStatus()) {
            case FAIL:
                activity.showMessage(R.string.server_busy);
                break;
            case SUCCESS:
                activity.pagedGoods = response.getData().getPager();
                // A first page replaces the list and later pages append to it, so loading page 1
                // again drops the old items instead of duplicating them.
                if (activity.pagedGoods.isFirstPage()) activity.goodsList.clear();
                activity.goodsList.addAll(response.getData().getGoods_list());
                activity.goodsAdapter.notifyDataSetChanged();
                // The loading view is hidden only when the combined list holds items; an empty
                // result shows the no-record message instead.
                if (activity.goodsList.size() > 0) activity.hideLoading();
                else activity.showMessage(R.string.no_record);
                break;
        }
        // Both the refresh and load-more indicators are stopped after either status, so the list
        // is never left spinning.
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        // On FAIL no pager is stored, so this check uses the pager from the last successful page.
        if (activity.pagedGoods.isLastPage()) activity.listView.setHasMore(false);
    }
}
