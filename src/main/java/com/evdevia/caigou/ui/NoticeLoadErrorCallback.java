/*
 * Failure handler for the notice page load: when the task throws, it stops both the refresh and
 * load-more indicators, restores the content view and logs the exception text, leaving hasMore as
 * it was.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

    class NoticeLoadErrorCallback implements Callback<Exception> {
        final NoticeActivity activity;

        NoticeLoadErrorCallback(NoticeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Exception e) {
            activity.noticeList.stopRefresh();
            activity.noticeList.stopLoadMore();
            activity.showContent();
            Logger.log(e.toString());
        }
    }
