package com.evdevia.caigou.ui;

import android.os.Looper;

import com.galvetor.lib.util.ToastUtils;

class FavoriteStoreEmptyToast implements Runnable {

	final FavoriteStoreActivity activity;

	FavoriteStoreEmptyToast(FavoriteStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// A toast needs a Looper on this thread; loop() then blocks until that Looper quits.
		Looper.prepare();
		// Clearing firstLoad stops the result callback from calling onResumeView again.
		activity.firstLoad = false;
		ToastUtils.show(activity, "没有更多记录了");
		Looper.loop();
	}
}
