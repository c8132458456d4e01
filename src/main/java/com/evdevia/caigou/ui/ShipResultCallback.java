/*
 * Runs after the ship task has written the activity's orderResponse. FAIL shows the server's
 * message, SUCCESS shows it and reloads, and a null reply shows a fixed fallback text.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class ShipResultCallback implements Callback<Void> {
    final V2_SellerOrderFragmentActivity activity;

    ShipResultCallback(V2_SellerOrderFragmentActivity activity) {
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
                    activity.showMessage(activity.orderResponse.getMessage());
                    activity.reload();
                    break;
            }
        } else {
            activity.showMessage("发货失败");
        }
    }
}
