/*
 * Error handler for the store-setting upload: it puts the activity back to its content view and
 * logs the exception's toString(), and shows the user no message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

/**
 * 异常时的上传请求执行结果处理
 */
class StoreSettingErrorCallback implements Callback<Exception> {
    final StoreSettingActivity activity;

    StoreSettingErrorCallback(StoreSettingActivity activity) {this.activity = activity;}

    @Override
    public void onResult(Exception result) {
        activity.showContent();
        Logger.log(result.toString());
    }
}
