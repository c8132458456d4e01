package com.evdevia.caigou.ui;

import android.os.Looper;

import com.galvetor.lib.util.ToastUtil;

/**
 * Marks that no more records exist and tells the user.
 */
class NoMoreRecordsRunnable3 implements Runnable {
    final StoreSelfActivity activity;

    NoMoreRecordsRunnable3(StoreSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // runs off the main thread, so a looper is needed to show the message
        Looper.prepare();
        activity.firstLoad = false;
        ToastUtil.show(activity, "没有更多记录了");
        // Looper.loop blocks this thread until the looper is quit.
        Looper.loop();
    }
}
