/*
 * Exception callback for GoodsAddActivity that hides the loading indicator so the screen can be
 * used again, then logs the exception's localized message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class LoadErrorCallback implements Callback<Exception> {
    final GoodsAddActivity activity;

    LoadErrorCallback(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception incoming) {
        activity.hideLoading();
        Logger.log(incoming.getLocalizedMessage());
    }
}
