/*
 * Acts on the order detail response held in activity.orderDetail: SUCCESS redraws the screen
 * through updateViews, FAIL toasts the server message, other statuses do nothing, and a null
 * response toasts a fixed load-failure text.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class OrderDetailLoadCallback implements Callback<Void> {
    final BuyerCenterOrderDetailActivity activity;

    OrderDetailLoadCallback(final BuyerCenterOrderDetailActivity activity) {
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
                    activity.updateViews();
                    break;
                default:
                    break;
            }
        } else {
            ToastUtil.show(activity.getApplicationContext(), "获取订单信息失败");
        }
    }
}
