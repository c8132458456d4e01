package com.evdevia.caigou.ui;

import android.os.Looper;

import com.galvetor.lib.util.ToastUtils;

/**
 * Shows a "no more records" toast from a worker thread, which needs its own Looper.
 */
class NoMoreRecordsRunnable2 implements Runnable {
	
	final SellerCenterOrderActivity activity;

	NoMoreRecordsRunnable2(SellerCenterOrderActivity sellerCenterOrderActivity) {
		activity = sellerCenterOrderActivity;
	}

	@Override
	public void run() {
		Looper.prepare();
		activity.firstLoad = false;
		ToastUtils.show(activity, "没有更多记录了");
		// loop() blocks this thread until its Looper quits.
		Looper.loop();
	}
}
