/*
 * Checks the favourite-store load after it finishes. The result argument is always Void, so it
 * reads activity.storeResponse instead: null shows a generic failure toast, FAIL shows the server
 * message, and other statuses show nothing. If firstLoad is still true it then calls onResumeView.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtils;
import com.evdevia.caigou.task.Callback;

class FavoriteStoreResultCallback implements Callback<Void> {

	final FavoriteStoreActivity activity;

	FavoriteStoreResultCallback(FavoriteStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Void result) {
		if (activity.storeResponse != null) {
			switch (activity.storeResponse.getStatus()) {
				case FAIL:
					ToastUtils.show(activity.context, activity.storeResponse.getMessage());
					break;
			}
		} else {
			ToastUtils.show(activity, "获取店铺收藏失败");
		}

		// FavoriteStoreEmptyToast sets firstLoad to false, so once it has run this call is
		// skipped.
		if (activity.firstLoad) {
			activity.onResumeView();
		}
	}
}
