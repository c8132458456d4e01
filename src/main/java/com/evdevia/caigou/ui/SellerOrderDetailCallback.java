/*
 * Shows a seller order's detail after SellerOrderDetailTask has stored orderDetailResponse.
 * SUCCESS renders it through showOrderDetail, FAIL shows the server's message, and other statuses
 * do nothing.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtils;
import com.evdevia.caigou.task.Callback;

class SellerOrderDetailCallback implements Callback<Void> {
    final V2_SellerOrderDetailActivity activity;

    SellerOrderDetailCallback(V2_SellerOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void aVoid) {
        if (activity.orderDetailResponse != null) {
            switch (activity.orderDetailResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.orderDetailResponse.getMessage());
                    break;
                case SUCCESS:
                    activity.showOrderDetail();
                    break;
            }
        } else {
            // A null response is reported by a toast on the application context rather than
            // through showMessage.
            ToastUtils.show(activity.getApplicationContext(), "获取订单信息失败");
        }
    }
}
