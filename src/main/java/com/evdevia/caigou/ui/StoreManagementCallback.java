/*
 * Reads storeEditResponse, which StoreManagementTask fills. On success it stores the store and
 * redraws the page through onResumeView; on failure or a null response it shows a message.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.Store;

class StoreManagementCallback implements Callback<Void> {
    final StoreManagementActivity activity;

    StoreManagementCallback(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.storeEditResponse != null) {
            switch (activity.storeEditResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.storeEditResponse.getMessage());
                    break;
                case SUCCESS:
                    // The store is assigned before onResumeView so the redrawn page shows the new
                    // data.
                    activity.store = activity.storeEditResponse.getData();
                    activity.onResumeView();
                    break;
            }
        } else {
            // A null response shows a fixed load-failed message.
            activity.showMessage("加载失败");
        }
    }
}
