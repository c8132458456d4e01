/*
 * Handles the result of changing a seller order's tracking number by reading orderResponse.
 * SUCCESS reloads the screen, FAIL shows the server's message, and a null response shows a fixed
 * failure text.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class SellerOrderUpdateCallback implements Callback<Void> {
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderUpdateCallback(V2_SellerOrderFragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(Void v) {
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
            activity.showMessage("修改单号失败");
        }

    }
}
