package com.evdevia.caigou.ui;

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
        // runs off the main thread, so the message is shown on the main thread
        activity.firstLoad = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity, "没有更多记录了");
            }
        });
    }
}
