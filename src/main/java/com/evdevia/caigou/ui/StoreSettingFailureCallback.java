/*
 * Failure handler for the store-setting upload that takes the same two steps as the error handler:
 * show the activity's content, then log the exception through toString().
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

/**
 * 上传请求执行结果的异常处理
 */
class StoreSettingFailureCallback implements Callback<Exception> {
    final StoreSettingActivity activity;

    StoreSettingFailureCallback(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
        activity.showContent();
        Logger.log(result.toString());
    }
}
