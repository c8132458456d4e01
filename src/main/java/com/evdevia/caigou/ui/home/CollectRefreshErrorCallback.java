package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

/**
 * Error path for refresh. It dismisses the progress dialog, ends the list view's refresh and
 * load-more, and logs the exception.
 */
class CollectRefreshErrorCallback implements Callback<Exception> {
    final CollectFragment fragment;

    CollectRefreshErrorCallback( CollectFragment fragment) {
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
