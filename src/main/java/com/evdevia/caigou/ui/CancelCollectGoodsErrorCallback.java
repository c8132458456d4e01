/*
 * When the uncollect request throws, this puts collectCheck back to checked, hides the loading
 * indicator and logs the exception's toString text.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class CancelCollectGoodsErrorCallback implements Callback<Exception> {
    final GoodsDetailActivity activity;

    CancelCollectGoodsErrorCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        activity.collectCheck.setChecked(true);
        activity.hideLoading();
        Logger.log(e.toString());
    }
}
