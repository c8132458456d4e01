/*
 * Fetches the shipping methods for the activity's store and region through StoreRegionApi. The
 * response is returned directly to ShippingListCallback rather than stored on the activity.
 */
package com.evdevia.caigou.ui;

import java.util.List;
import java.util.concurrent.Callable;

import com.evdevia.caigou.api.StoreRegionApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ShippingMethod;

class ShippingListTask implements Callable<ApiResponse<List<ShippingMethod>>> {
    final ShippingActivity activity;

    ShippingListTask(ShippingActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<List<ShippingMethod>> call() throws Exception {
        return loadShippingList();
    }

    public ApiResponse<List<ShippingMethod>> loadShippingList() throws Exception {
        // storeId and regionId are read from the activity when the task runs, so they must be set
        // before the task starts.
        return new StoreRegionApi(activity).getStoreRegions(activity.storeId, activity.regionId);
    }
}
