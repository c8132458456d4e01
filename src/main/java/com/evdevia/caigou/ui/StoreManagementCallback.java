package com.evdevia.caigou.ui;

import com.evdevia.caigou.callback.Callback;
import com.evdevia.caigou.model.Store;

/**
 * Shows the store details from the second request of the management task.
 */
class StoreManagementCallback implements Callback<Void> {
    final StoreManagementActivity activity;

    StoreManagementCallback(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.storeDetailResult != null) {
            switch (activity.storeDetailResult.getStatus()) {
                case FAIL:
                    activity.showToast(activity.storeDetailResult.getMessage());
                    break;
                case SUCCESS:
                    // The data is cast to Store before it is displayed.
                    activity.store = (Store) activity.storeDetailResult.getData();
                    activity.showStore();
                    break;
            }
        } else {
            activity.showToast("加载失败");
        }
    }
}
