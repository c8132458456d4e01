/*
 * Checks activity.orderResponse after an order-list load. A null response gives a fixed failure
 * text, FAIL shows the server message, and other statuses show nothing here.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

/**
 * 加载订单信息完成后显示其加载结果
 */
class OrderInfoCallback implements Callback<Void> {
    final SellerCenterOrderActivity activity;

    OrderInfoCallback(SellerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void aVoid) {
        if (null != activity.orderResponse) {
            switch (activity.orderResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.orderResponse.getMessage());
                    break;
            }
        } else { // 请求失败的这里不考虑错误类型分析
            ToastUtil.show(activity, "获取订单信息失败");
        }

        // Runs whatever the outcome, even with no response at all, so initData is called whenever
        // firstLoad is true.
        if (activity.firstLoad) {
            activity.initData();
        }
    }
}
