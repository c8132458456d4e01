package com.evdevia.caigou.ui;

import android.os.Looper;
import com.galvetor.lib.util.ToastUtil;

/**
 * Runs off the main thread; a Looper is prepared so the toast can be shown here.
 */
class NoMoreRecordsNotifier implements Runnable {
    final SellerGoodsActivity activity;

    NoMoreRecordsNotifier(SellerGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        activity.firstLoad = false;
        ToastUtil.show(activity, "没有更多记录了");
        // loop() blocks this thread from here on.
        Looper.loop();
    }
}
