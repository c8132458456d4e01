/*
 * Merges one page of supplier goods into SupplierGoodsActivity. On SUCCESS the pager is stored, a
 * first page clears the earlier goods and the new page is appended and redrawn; then either the
 * no-record text or the content is shown. FAIL shows the server-busy empty text, and other
 * statuses change nothing in the list.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.task.Callback;

class SupplierGoodsPageCallback implements Callback<ApiResponse<GoodsList>> {
    final SupplierGoodsActivity activity;

    SupplierGoodsPageCallback(SupplierGoodsActivity activity) {this.activity = activity;}

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(ApiResponse<GoodsList> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                //储存列表请求参数
                activity.queryParams = result.getData().getPager();
                //首页需要清空
                if (activity.queryParams.isFirstPage()) {
                    activity.goods.clear();
                }
                activity.goods.addAll(result.getData().getGoods_list());
                activity.goodsAdapter.notifyDataSetChanged();
                // The check is on the whole list, not on this page alone: an empty third page
                // after twenty goods still shows the content.
                if (activity.goods.size() <= 0) {
                    activity.showEmptyTextRes(R.string.no_record);
                } else {
                    activity.hideLoading();
                }
                break;
            case FAIL:
                activity.showEmptyTextRes(R.string.server_busy);
                break;
        }
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        // With no pager stored yet (queryParams null), has-more stays true so load-more can try
        // again.
        if (activity.queryParams != null && activity.queryParams.isLastPage()) {
            activity.listView.setHasMore(false);
        } else {
            activity.listView.setHasMore(true);
        }
    }
}
