/*
 * Reads the response left in activity.orderDetail after a cancel request: SUCCESS reloads the
 * order detail, FAIL toasts the server message, and null toasts a fixed failure text on the
 * application context.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class OrderCancelCallback implements Callback<Void> {
    final BuyerCenterOrderDetailActivity activity;

    OrderCancelCallback(final BuyerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Void result) {
        if (activity.orderDetail != null) {
            switch (activity.orderDetail.getStatus()) {
                case FAIL:
                    ToastUtil.show(activity.context, activity.orderDetail.getMessage());
                    break;
                case SUCCESS:
                    activity.loadOrderDetail();
                    break;
                default:
                    break;
            }
        } else {
            ToastUtil.show(activity.getApplicationContext(), "取消失败");
        }
    }
}
