/*
 * Exception callback for GoodsAddActivity that discards the exception without showing a message or
 * logging it.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class AuditSilentErrorCallback implements Callback<Exception> {
    final GoodsAddActivity activity;

    AuditSilentErrorCallback(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception incoming) {
        // 忽略
    }
}
