/*
 * Applies a finished page load on GoodsManagementFragmentActivity, reading listResult from the
 * activity instead of from the Void argument. It updates pager and goodsList and notifies the
 * adapter. After any status, or a null result, it completes refreshLayout and starts a
 * FinishRefreshTask.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.task.Callback;

class GoodsPageCallback implements Callback<Void> {
    final GoodsManagementFragmentActivity activity;

    GoodsPageCallback(GoodsManagementFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void v) {
        if (activity.listResult != null) {
            switch (activity.listResult.getStatus()) {
                default:
                    break;

                case FAIL:
                    activity.showMessage(activity.listResult.getMessage());
                    break;

                case SUCCESS:
                    if (activity.listResult.getData() != null) {
                        activity.pager = activity.listResult.getData().getPager();
                        if (activity.listResult.getData().getGoods_list() != null && activity.listResult.getData().getGoods_list().size() > 0) {
                            // A curr_page below 2 (0 or 1) marks a first page, so the old rows are
                            // cleared before the new ones are added; page 3 appends to what pages
                            // 1 and 2 loaded. A null pager never clears.
                            if (activity.pager != null && activity.pager.getCurr_page() < 2) {
                                activity.goodsList.removeAll(activity.goodsList);
                            }
                            activity.goodsList.addAll(activity.listResult.getData().getGoods_list());
                            activity.adapter.notifyDataSetChanged();
                        } else {
                            // A null or empty goods list shows the no_more string and keeps the
                            // existing rows.
                            activity.showMessage(activity.getResources().getString(R.string.no_more));
                        }
                    }
                    break;
            }
        } else {
            // A null listResult shows server_busy.
            activity.showMessage(activity.getString(R.string.server_busy));
        }
        activity.refreshLayout.onRefreshComplete();
        (activity.new FinishRefreshTask()).execute(new Void[0]);
    }
}
