/*
 * Handles a failed detail load by hiding the loading indicator and logging the localized exception
 * message; fields already on screen are left untouched.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class WantDetailErrorCallback implements Callback<Exception> {

    final WantDetailActivity wantDetailActivity;

    WantDetailErrorCallback(WantDetailActivity wantDetailActivity) {
        this.wantDetailActivity = wantDetailActivity;
    }

    @Override
    public void onResult(Exception result) {
        wantDetailActivity.hideLoading();
        Logger.error(result.getLocalizedMessage());
    }
}
