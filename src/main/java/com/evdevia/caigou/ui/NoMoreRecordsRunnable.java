package com.evdevia.caigou.ui;

import android.os.Handler;
import android.os.Looper;

import com.galvetor.lib.util.ToastUtil;

class NoMoreRecordsRunnable implements Runnable {
    final BuyerCenterOrderActivity activity;

    NoMoreRecordsRunnable(BuyerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 在后台线程弹出提示需要交给主线程的 Looper
        // Marks that the first load is over, so RefreshOrdersResultCallback will not call
        // setupAdapter again.
        activity.firstLoad = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity, "没有更多记录了");
            }
        });
    }
}
