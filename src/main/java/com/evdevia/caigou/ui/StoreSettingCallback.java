/*
 * Applies the store returned by StoreSettingTask. On success it stores the store and fills the
 * settings form; on failure it shows the server's message.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Store;

class StoreSettingCallback implements Callback<ApiResponse<Store>> {
    final StoreSettingActivity activity;

    StoreSettingCallback(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<Store> result) {
        switch (result.getStatus()) {
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
            case SUCCESS:
                // storeInfo is set before fillForm so the form reads the new store.
                activity.storeInfo = result.getData();
                activity.fillForm();
                break;
        }
    }
}
