package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.NoticeApi;

import java.util.concurrent.Callable;

/**
 * Loads the next statistics page, advancing the page number before the request.
 */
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
        // The page number is bumped even if the request fails, so a retry asks for the following
        // page.
        activity.queryParams.setPage(activity.queryParams.getPage() + 1);

        // Type 0 uses the paged query; any other type uses the list query.
        if (activity.statisticsType == 0) {
            activity.statisticsResult = new NoticeApi(activity.appContext).getNoticePage(activity.queryParams);
        } else {
            activity.statisticsResult = new NoticeApi(activity.appContext).getNoticeList(activity.queryParams);
        }
        return null;
    }
}
