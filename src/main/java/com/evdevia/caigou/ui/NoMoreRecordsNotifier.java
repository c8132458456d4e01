package com.evdevia.caigou.ui;

import android.os.Handler;
import android.os.Looper;
import com.galvetor.lib.util.ToastUtil;

/**
 * Runs off the main thread; the toast is posted to the main Looper so it can be shown.
 */
class NoMoreRecordsNotifier implements Runnable {
    final SellerGoodsActivity activity;

    NoMoreRecordsNotifier(SellerGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.firstLoad = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity, "没有更多记录了");
            }
        });
    }
}
