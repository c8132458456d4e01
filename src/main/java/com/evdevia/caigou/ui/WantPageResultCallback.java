/*
 * Merges a loaded demand-list page into WantActivity: the first page replaces the list, later
 * pages append, and the adapter is refreshed. Whatever the status, refresh and load-more stop and
 * the has-more flag follows the last known pager.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.WantListResponse;

class WantPageResultCallback implements Callback<ApiResponse<WantListResponse>> {

    final WantActivity wantActivity;

    WantPageResultCallback(WantActivity wantActivity) {
        this.wantActivity = wantActivity;
    }

    @Override
    public void onResult(ApiResponse<WantListResponse> result) {
        switch (result.getStatus()) {
            // Not logged in: prompts login and closes the list screen, yet the listView calls
            // after the switch still run.
            case NOT_LOGIN:
                wantActivity.promptLogin();
                wantActivity.finish();
                break;
            case FAIL:
                wantActivity.showMessage(result.getMessage());
                break;
            case SUCCESS:
                //结果
                wantActivity.pagedWants = result.getData().getPager();
                if (wantActivity.pagedWants.isFirstPage()) {
                    wantActivity.wants.clear();
                }
                wantActivity.wants.addAll(result.getData().getWant_list());
                wantActivity.adapter.notifyDataSetChanged();
                // An empty result hides the loading view and also shows a tip.
                if (wantActivity.wants.size() > 0) {
                    wantActivity.hideLoading();
                } else {
                    wantActivity.hideLoading();
                    wantActivity.showMessage(R.string.want_empty_tips);
                }
                break;
        }
        //停止刷新
        wantActivity.listView.stopRefresh();
        //停止加载数据
        wantActivity.listView.stopLoadMore();
        // A null pager, as when no page has loaded yet, counts as having more, so load-more stays
        // enabled.
        if (wantActivity.pagedWants != null && wantActivity.pagedWants.isLastPage()) {
            wantActivity.listView.setHasMore(false);
        } else {
            wantActivity.listView.setHasMore(true);
        }
    }
}
