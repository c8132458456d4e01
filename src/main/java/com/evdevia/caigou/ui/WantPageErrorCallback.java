/*
 * Error handler for a demand list page load; it stops every list indicator so none stays active
 * after the failure.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class WantPageErrorCallback implements Callback<Exception> {

    final WantActivity wantActivity;

    WantPageErrorCallback(WantActivity wantActivity) {
        this.wantActivity = wantActivity;
    }

    /**
     * Hides progress, stops the list's refresh and load-more indicators, and logs.
     */
    @Override
    public void onResult(Exception result) {
        wantActivity.hideLoading();
        wantActivity.listView.stopRefresh();
        wantActivity.listView.stopLoadMore();
        // Logs toString, which includes the exception class, where the other error handlers log
        // only the localized message.
        Logger.error(result.toString());
    }
}
