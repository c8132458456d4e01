package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

/**
 * Shows the busy message, stops the list's refresh and load-more, and logs the exception text
 * when a search fails.
 */
class SearchErrorCallback implements Callback<Exception> {
    final V3_SearchResultFragmentActivity activity;

    SearchErrorCallback(V3_SearchResultFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        activity.showMessage(R.string.server_busy);
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        Logger.log(e.toString());
    }
}
