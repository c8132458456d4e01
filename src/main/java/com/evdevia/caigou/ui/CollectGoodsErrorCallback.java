/*
 * When the collect request throws, this sets collectCheck back to unchecked, hides the loading
 * indicator and logs the exception's toString text.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class CollectGoodsErrorCallback implements Callback<Exception> {
    final GoodsDetailActivity activity;

    CollectGoodsErrorCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
        activity.collectCheck.setChecked(false);
        activity.hideLoading();
        Logger.log(e.toString());
    }
}
