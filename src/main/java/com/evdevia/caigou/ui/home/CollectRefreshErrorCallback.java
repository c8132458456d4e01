package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

/**
 * Error path for refresh. It dismisses the progress dialog and logs the exception, and nothing
 * else changes.
 */
class CollectRefreshErrorCallback implements Callback<Exception> {
    final CollectFragment fragment;

    CollectRefreshErrorCallback( CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {
        this.fragment.hideLoading();
        Logger.error(e.toString());
    }
}
