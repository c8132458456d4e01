/*
 * Exception callback for GoodsAddActivity that discards the exception without showing or logging
 * anything.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class GoodsSilentErrorCallback implements Callback<Exception> {
    final GoodsAddActivity activity;

    GoodsSilentErrorCallback(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception incoming) {
        // 忽略
    }
}
