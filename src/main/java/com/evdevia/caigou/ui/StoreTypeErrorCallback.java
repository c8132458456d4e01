/*
 * Error handler for the store-type screen: it restores the content view, logs the exception text
 * and then sets the empty-state text to the server-busy string, so the user sees a message rather
 * than a blank list.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class StoreTypeErrorCallback implements Callback<Exception> {
    final StoreTypeActivity activity;


    StoreTypeErrorCallback(StoreTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
        activity.showContent();
        Logger.log(result.toString());
        activity.showEmptyTextRes(R.string.server_busy);
    }
}
