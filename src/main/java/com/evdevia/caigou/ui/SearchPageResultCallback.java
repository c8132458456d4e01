/*
 * Applies one page of search results to the activity's shared goodsList and pager fields, then
 * updates the list view's adapter, the loading state and the load-more indicators.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;

import java.util.List;

class SearchPageResultCallback implements Callback<ApiResponse<GoodsList>> {
    final V3_SearchResultFragmentActivity activity;

    SearchPageResultCallback(V3_SearchResultFragmentActivity activity) {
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
                // The goods are taken before the first-page check so that the clear and append
                // below use the same reply.
                List<Goods> goods_list = response.getData().getGoods_list();
                // A first page replaces earlier results and later pages append, so a new search
                // does not mix with the old list.
                if (activity.pagedGoods.isFirstPage()) activity.goodsList.clear();
                activity.goodsList.addAll(goods_list);
                activity.goodsAdapter.notifyDataSetChanged();
                // An empty combined list shows the no-record message instead of hiding the loading
                // view.
                if (activity.goodsList.size() > 0) activity.hideLoading();
                else activity.showMessage(R.string.no_record);
                break;
        }
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        // The null check covers a FAIL that arrives before any pager has been stored; otherwise
        // the last stored pager decides whether load-more stays on.
        if (activity.pagedGoods != null && activity.pagedGoods.isLastPage())
            activity.listView.setHasMore(false);
    }
}
