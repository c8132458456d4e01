/*
 * Handles the store-setting upload response. On SUCCESS it shows the server message, sets
 * RESULT_OK and closes the screen; on FAIL it only shows the message. Any other status falls
 * through the switch and nothing happens.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;

import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Store;
import com.evdevia.caigou.task.Callback;

/**
 * 上传请求执行结果
 */
class StoreSettingResultCallback implements Callback<ApiResponse<Store>> {
    final StoreSettingActivity activity;

    StoreSettingResultCallback(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<Store> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                activity.showMessage(result.getMessage());
                //设置返回结果
                activity.setResult(Activity.RESULT_OK);
                // setResult runs before finish() so the calling screen receives RESULT_OK.
                activity.finish();
                break;
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
        }
    }
}
