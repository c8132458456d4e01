/*
 * Error callback for the supplier list: it hides the fragment's loading indicator and logs the
 * exception, but leaves the list view's refresh and load-more running.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class GroupLoadErrorCallback implements Callback<Exception> {
    final GroupFragment fragment;

    GroupLoadErrorCallback( GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {
        this.fragment.hideLoading();
        Logger.error(e.toString());
    }
}
