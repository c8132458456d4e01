package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.OrderApi3;

/**
 * Makes two requests in order, because the second needs the store id from the first.
 */
class StoreManagementTask implements Callable<Void> {
    final StoreManagementActivity activity;

    StoreManagementTask(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return loadStoreManagement();
    }

    public Void loadStoreManagement() throws Exception {
        activity.storeResult = new OrderApi3(activity.context).getCart();
        // When the first request fails, storeDetailResult keeps whatever value it held before.
        if (activity.storeResult != null && activity.storeResult.getData() != null) {
            activity.storeDetailResult = new OrderApi3(activity.context).getOrder(activity.storeResult.getData().getStore_id() + "");
        }
        return null;
    }
}
