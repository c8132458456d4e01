/*
 * Runs after an order update task has written the activity's orderResponse. FAIL shows the
 * server's message, SUCCESS reloads without a message, and a null reply shows a fixed fallback
 * text.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class UpdateResultCallback implements Callback<Void> {
    final V2_SellerOrderFragmentActivity activity;

    UpdateResultCallback(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void aVoid) {
        if (activity.orderResponse != null) {
            switch (activity.orderResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.orderResponse.getMessage());
                    break;
                case SUCCESS:
                    activity.reload();
                    break;
            }
        } else {
            activity.showMessage("操作失败");
        }
    }
}
