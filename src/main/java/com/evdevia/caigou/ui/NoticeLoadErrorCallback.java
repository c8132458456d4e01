package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.callback.Callback;

    /**
     * Stops both spinners before showing the error so the list is not left loading.
     */
    class NoticeLoadErrorCallback implements Callback<Exception> {
        final NoticeActivity activity;

        NoticeLoadErrorCallback(NoticeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Exception e) {
            activity.listView.stopRefresh();
            activity.listView.stopLoadMore();
            activity.showError();
            Logger.log(e.toString());
        }
    }
