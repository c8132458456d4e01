/*
 * Error callback for a favorite action: it hides the fragment's loading indicator and logs the
 * exception's string form, without touching the list or list view.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class CollectActionErrorCallback implements Callback<Exception> {
    final CollectFragment fragment;

    CollectActionErrorCallback( CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {
        this.fragment.hideLoading();
        Logger.error(e.toString());
    }
}
