/*
 * Handles the result of confirming a seller order by reading orderResponse, which
 * SellerOrderLoadTask fills. SUCCESS reloads the screen, FAIL shows the server's message, and a
 * null response shows a fixed confirm-failure text.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class SellerOrderConfirmCallback implements Callback<Void> {
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderConfirmCallback(V2_SellerOrderFragmentActivity activity) {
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
            activity.showMessage("确认订单失败");
        }

    }
}
