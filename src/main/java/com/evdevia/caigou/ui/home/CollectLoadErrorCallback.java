package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

/**
 * Error path for the list load. It dismisses the progress dialog, ends the list view's refresh and
 * load-more, and logs the exception, and leaves the list contents as they were.
 */
class CollectLoadErrorCallback implements Callback<Exception> {
    final CollectFragment fragment;

    CollectLoadErrorCallback( CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {
        this.fragment.hideLoading();
        this.fragment.listView.stopRefresh();
        this.fragment.listView.stopLoadMore();
        Logger.error(e.toString());
    }
}
