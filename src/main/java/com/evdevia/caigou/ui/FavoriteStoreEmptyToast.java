/*
 * Clears the activity's firstLoad flag and shows a no-more-records toast, posted to the UI thread
 * so run() can be called from any thread.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtils;

class FavoriteStoreEmptyToast implements Runnable {

	final FavoriteStoreActivity activity;

	FavoriteStoreEmptyToast(FavoriteStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// firstLoad is set outside the UI-thread post, so it is already false when
		// FavoriteStoreResultCallback next checks it.
		activity.firstLoad = false;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ToastUtils.show(activity, "没有更多记录了");
			}
		});
	}
}
