/*
 * Runs after a task that writes its reply into the activity's shared orderResponse field, so it
 * reads that field instead of its own argument, which as a Void is always null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class CancelResultCallback implements Callback<Void> {
    final V2_SellerOrderFragmentActivity activity;

    CancelResultCallback(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void aVoid) {
        // A null reply shows a fixed fallback message; FAIL shows the server's message, and
        // SUCCESS shows it and then reloads the list.
        if (activity.orderResponse != null) {
            switch (activity.orderResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.orderResponse.getMessage());
                    break;
                case SUCCESS:
                    activity.showMessage(activity.orderResponse.getMessage());
                    activity.reload();
                    break;
            }
        } else {
            activity.showMessage("取消失败");
        }
    }
}
