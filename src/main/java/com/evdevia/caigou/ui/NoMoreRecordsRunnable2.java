package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtils;

/**
 * Shows a "no more records" toast from a worker thread by posting it to the UI thread.
 */
class NoMoreRecordsRunnable2 implements Runnable {
	
	final SellerCenterOrderActivity activity;

	NoMoreRecordsRunnable2(SellerCenterOrderActivity sellerCenterOrderActivity) {
		activity = sellerCenterOrderActivity;
	}

	@Override
	public void run() {
		activity.firstLoad = false;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ToastUtils.show(activity, "没有更多记录了");
			}
		});
	}
}
