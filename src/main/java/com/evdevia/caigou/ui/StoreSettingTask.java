/*
 * Fetches the current user's store through OrderApi3.getMyStore. The response is returned directly
 * to StoreSettingCallback, which fills the form.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.OrderApi3;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Store;

class StoreSettingTask implements Callable<ApiResponse<Store>> {
    final StoreSettingActivity activity;

    StoreSettingTask(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<Store> call() throws Exception {
        return loadStoreSetting();
    }

    public ApiResponse<Store> loadStoreSetting() throws Exception {
        // A new API object is built from the activity's context on each call.
        return new OrderApi3(activity.context).getMyStore();
    }
}
