/*
 * Applies the stored orderResponse after the orders are refreshed. It toasts the server message on
 * FAIL, or 获取订单信息失败 when there is no response, and shows no toast on success.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class RefreshOrdersResultCallback implements Callback<Void> {
    final BuyerCenterOrderActivity activity;

    RefreshOrdersResultCallback(BuyerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.orderResponse != null) {
            switch (activity.orderResponse.getStatus()) {
                case FAIL:
                    ToastUtil.show(activity.context, activity.orderResponse.getMessage());
                    break;
            }
        } else {
            ToastUtil.show(activity, "获取订单信息失败");
        }

        // This step runs whatever the status was. initData is called only while firstLoad is still
        // true.
        if (activity.firstLoad) {
            activity.initData();
        }
    }
}
