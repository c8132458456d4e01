/*
 * Reads the reply that ConfirmOrderTask writes to activity.orderDetail. A null reply gives a fixed
 * confirm-failed text. FAIL shows the server message without reloading, and other statuses do
 * nothing.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

/**
 * Reports the confirm or fee-adjustment reply; on success the server message is shown and the
 * order reloaded.
 */
class ConfirmOrderCallback implements Callback<Void> {
    final SellerCenterOrderDetailActivity activity;

    ConfirmOrderCallback(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void aVoid) {
        // The reply comes from the shared field, not the argument, which is always null for a Void
        // result.
        if (null != activity.orderDetail) {
            switch (activity.orderDetail.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.orderDetail.getMessage());
                    break;
                case SUCCESS:// 成功的话直接返回刷新界面
                    activity.showMessage(activity.orderDetail.getMessage());
                    activity.reloadOrder();
                    break;
            }
        } else { // 请求失败的这里不考虑错误类型分析
            ToastUtil.show(activity.getApplicationContext(), "确认订单失败");
        }
    }
}
