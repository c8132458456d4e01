/*
 * Applies the result of a cash application to ApplyCashActivity once the paired work finishes. The
 * outcome comes from the activity's applyResponse field, not from the callback argument, which is
 * always Void.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

/**
 * 申请结果回调
 */
class ApplyCashCallback implements Callback<Void> {
    final ApplyCashActivity activity;

    ApplyCashCallback(ApplyCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        // A null applyResponse means no response was stored, and that case gets the generic
        // failure message.
        if (activity.applyResponse != null) {
            switch (activity.applyResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.applyResponse.getMessage());
                    break;
                case SUCCESS:
                    activity.showMessage(activity.applyResponse.getMessage());
                    // Only on SUCCESS is the screen's data reloaded with loadData, so that it
                    // shows the state after the application.
                    activity.loadData();
                    break;
            }
        } else {
            // Statuses other than FAIL and SUCCESS show nothing.
            activity.showMessage("操作失败");
        }
    }
}
