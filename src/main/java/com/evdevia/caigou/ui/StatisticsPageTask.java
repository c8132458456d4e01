/*
 * Fetches the next statistics page into activity.statisticsResponse for StatisticsPageCallback to
 * read. Null is returned because the result travels through that shared field.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.NoticeApi;

import java.util.concurrent.Callable;

class StatisticsPageTask implements Callable<Void> {
    final StatisticsFragmentActivity activity;

    StatisticsPageTask(StatisticsFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return loadStatisticsPage();
    }

    public Void loadStatisticsPage() throws Exception {
        // The page number is raised before the request, so a query at page 3 asks for page 4, and
        // each call moves it forward by one.
        activity.query.setPage(activity.query.getPage() + 1);

        // Tab 0 uses the notice endpoint; any other tab uses the order-statistics endpoint.
        if (activity.currentTab == 0) {
            activity.statisticsResponse = new NoticeApi(activity.context).getNoticePage(activity.query);
        } else {
            activity.statisticsResponse = new NoticeApi(activity.context).getOrderStatisticsPage(activity.query);
        }
        return null;
    }
}
