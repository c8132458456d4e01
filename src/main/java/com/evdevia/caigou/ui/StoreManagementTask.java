/*
 * Loads the user's store in two dependent requests. checkStoreApplication supplies the store id,
 * then getStore fetches the store into storeEditResponse for StoreManagementCallback. Both
 * responses are left on the activity, and the method returns null.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.OrderApi3;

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
        activity.storeResponse = new OrderApi3(activity.context).checkStoreApplication();
        // When the first request fails, storeEditResponse keeps whatever value it held before.
        if (activity.storeResponse != null && activity.storeResponse.getData() != null) {
            // The numeric store_id is turned into a string by concatenation, so 15 becomes "15".
            // This request runs only when the first one returned data.
            activity.storeEditResponse = new OrderApi3(activity.context).getStore(activity.storeResponse.getData().getStore_id() + "");
        }
        return null;
    }
}
