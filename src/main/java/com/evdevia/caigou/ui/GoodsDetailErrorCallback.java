/*
 * When the detail request throws, this hides the loading indicator and logs the exception;
 * addButton is not enabled on this path.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class GoodsDetailErrorCallback implements Callback<Exception> {
    final GoodsDetailActivity activity;

    GoodsDetailErrorCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        activity.hideLoading();
        Logger.log(e.toString());
    }
}
