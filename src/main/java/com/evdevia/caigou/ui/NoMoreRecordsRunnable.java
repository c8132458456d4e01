package com.evdevia.caigou.ui;

import android.os.Looper;

import com.galvetor.lib.util.ToastUtil;

class NoMoreRecordsRunnable implements Runnable {
    final BuyerCenterOrderActivity activity;

    NoMoreRecordsRunnable(BuyerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 在后台线程弹出提示需要先准备 Looper
        Looper.prepare();
        // Marks that the first load is over, so RefreshOrdersResultCallback will not call
        // setupAdapter again.
        activity.firstLoad = false;
        ToastUtil.show(activity, "没有更多记录了");
        // Looper.loop blocks this thread from here on.
        Looper.loop();
    }
}
