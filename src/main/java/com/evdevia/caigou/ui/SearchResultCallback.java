/*
 * Applies the goods search response held in goodsListResponse to the search result screen. It
 * saves the pager, then replaces or extends goodsList and refreshes the adapter. After either
 * branch it stamps the pull-to-refresh view with the current time and ends its refresh.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtils;
import com.evdevia.caigou.task.Callback;

import java.util.Date;

class SearchResultCallback implements Callback<Void> {
    final V2_SearchResultFragmentActivity activity;

    SearchResultCallback(V2_SearchResultFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void v) {
        if (activity.goodsListResponse != null) {

            switch (activity.goodsListResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.goodsListResponse.getMessage());
                    break;
                case SUCCESS:
                    if (activity.goodsListResponse.getData() != null) {
                        // The pager is saved before the goods check, so pageInfo is updated even
                        // when the page holds no goods.
                        activity.pageInfo = activity.goodsListResponse.getData().getPager();
                        if (activity.goodsListResponse.getData().getGoods_list() != null && activity.goodsListResponse.getData().getGoods_list().size() > 0) {

                            // the first page replaces the previous results
                            if (activity.pageInfo != null && activity.pageInfo.getCurr_page() < 2) {
                                // Example: a response with curr_page 1 clears the list and then
                                // fills it, while curr_page 3 appends to what is there; a null
                                // pager also appends.
                                activity.goodsList.removeAll(activity.goodsList);
                            }

                            activity.goodsList.addAll(activity.goodsListResponse.getData().getGoods_list());
                            activity.goodsAdapter.notifyDataSetChanged();
                        } else {
                            // A null or empty goods list keeps the current items and only shows
                            // the no-more toast.
                            ToastUtils.show(activity.context,"没有更多的商品了");
                        }
                    }
                    break;
            }
        } else {
            ToastUtils.show(activity.context,"没有搜索到符合条件的商品");
        }

        activity.refreshView.setLastUpdated(String.format("最近一次更新：%s", new Date().toLocaleString()));
        activity.refreshView.onRefreshComplete();
    }
}
