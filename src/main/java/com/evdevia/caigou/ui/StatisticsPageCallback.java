/*
 * Reads statisticsResponse, which StatisticsPageTask writes, and updates the activity's pager and
 * lists. The first page replaces the current rows and later pages are appended. An empty pager
 * clears the lists, and a null response shows the server-busy text. Whatever the outcome, the
 * pull-to-refresh is completed and a ScrollLoadTask is started.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

/**
 * Applies a statistics page to either the order list or the goods list, chosen by currentTab.
 */
class StatisticsPageCallback implements Callback<Void> {
    final StatisticsFragmentActivity activity;

    StatisticsPageCallback(StatisticsFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.statisticsResponse != null) {
            switch (activity.statisticsResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.statisticsResponse.getMessage());
                    break;
                case SUCCESS:
                    if (activity.statisticsResponse.getData() != null) {
                        activity.pager = activity.statisticsResponse.getData().getPageInfo();

                        // A null pager or a page_count below 1 means there are no results, so the
                        // lists are emptied. The break leaves the switch, and the closing refresh
                        // steps still run.
                        if (activity.pager == null || activity.pager.getPage_count() < 1) {
                            if (activity.orderList != null && activity.orderAdapter != null) {
                                activity.orderList.clear();
                                activity.orderAdapter.notifyDataSetChanged();
                            }
                            if (activity.orderList != null && activity.goodsAdapter != null) {
                                activity.goodsList.clear();
                                activity.goodsAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                        if (activity.currentTab == 1) {
                            // An empty page keeps the rows already shown and only shows the
                            // no-more tip.
                            if (activity.statisticsResponse.getData().getOrders() == null || activity.statisticsResponse.getData().getOrders().size() <= 0) {
                                activity.showTip(activity.getResources().getString(R.string.no_more));
                                break;
                            }
                            // Page 1 replaces the list so a refresh does not duplicate rows; page
                            // 2 or later appends, so 20 rows and then 20 more give 40.
                            if (activity.pager != null && activity.pager.getCurr_page() < 2) {
                                // Removing a list's own elements from itself empties it.
                                activity.orderList.removeAll(activity.orderList);
                            }
                            activity.orderList.addAll(activity.statisticsResponse.getData().getOrders());
                            activity.orderAdapter.notifyDataSetChanged();

                        } else {
                            // The goods branch uses the same rule as orders: an empty page only
                            // shows the tip, and page 1 replaces the rows.
                            if (activity.statisticsResponse.getData().getGoods() == null || activity.statisticsResponse.getData().getGoods().size() <= 0) {
                                activity.showTip(activity.getResources().getString(R.string.no_more));
                                break;
                            }
                            if (activity.pager != null && activity.pager.getCurr_page() < 2) {
                                activity.goodsList.removeAll(activity.goodsList);
                            }
                            activity.goodsList.addAll(activity.statisticsResponse.getData().getGoods());
                            activity.goodsAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        } else {
            // A null response means the task stored nothing, so the generic server-busy text is
            // shown.
            activity.showMessage(activity.getString(R.string.server_busy));
        }

        // These two steps come after the switch, so each break above still reaches them.
        activity.refreshListView.onRefreshComplete();
        activity.new ScrollLoadTask().execute();
    }
}
