/*
 * Handles a failed demand submission by hiding the loading indicator and logging the exception's
 * localized message; the activity stays open.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class WantAddErrorCallback implements Callback<Exception> {

    final WantAddActivity wantAddActivity;

    WantAddErrorCallback(WantAddActivity wantAddActivity) {
        this.wantAddActivity = wantAddActivity;
    }

    @Override
    public void onResult(Exception result) {
        wantAddActivity.hideLoading();
        Logger.error(result.getLocalizedMessage());
    }
}
