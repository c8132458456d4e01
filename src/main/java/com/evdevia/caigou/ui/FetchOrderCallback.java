/*
 * Handles an order-detail reply held in activity.orderDetail. SUCCESS renders the page through
 * initViews. FAIL shows the server message, and a null reply gives a fixed load-failed text.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class FetchOrderCallback implements Callback<Void> {
    final SellerCenterOrderDetailActivity activity;

    FetchOrderCallback(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void aVoid) {
        if (null != activity.orderDetail) {
            switch (activity.orderDetail.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.orderDetail.getMessage());
                    break;
                // Success renders directly here and does not call reloadOrder, unlike the action
                // callbacks.
                case SUCCESS:
                    activity.initViews();
                    break;
            }
        } else { // 请求失败的这里不考虑错误类型分析
            ToastUtil.show(activity.getApplicationContext(), "获取订单信息失败");
        }
    }
}
