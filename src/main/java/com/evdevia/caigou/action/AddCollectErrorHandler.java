/*
 * Error callback for the favorites-add task: casts the CollectManager's context to
 * BaseActivityView to hide its loading indicator, then logs the exception's string form.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.ui.base.BaseActivityView;

/**
 * Dismisses the progress indicator and logs the exception.
 */
class AddCollectErrorHandler implements Callback<Exception> {
    final CollectManager owner;

    AddCollectErrorHandler(CollectManager favoritemanager) {
        owner = favoritemanager;
    }

    @Override
    public void onResult(Exception exception) {
        ((BaseActivityView) owner.context).hideLoading();
        Logger.log(exception.toString());
    }
}
