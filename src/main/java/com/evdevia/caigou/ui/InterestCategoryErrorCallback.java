/*
 * When the category load throws, this hides loading, logs the exception and shows the server_busy
 * text in the empty view, and categories keep their previous contents.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class InterestCategoryErrorCallback implements Callback<Exception> {
    final InterestCategoryActivity activity;

    InterestCategoryErrorCallback(InterestCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception ex) {
        activity.hideLoading();
        Logger.log(ex.toString());
        activity.showEmptyTextRes(R.string.server_busy);
    }
}
