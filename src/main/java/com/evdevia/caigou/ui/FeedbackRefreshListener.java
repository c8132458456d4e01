/*
 * Pull-to-refresh listener that starts a reply sync with the flag set to true.
 */
package com.evdevia.caigou.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class FeedbackRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final FeedbackActivity activity;

	FeedbackRefreshListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.syncReplies(true);
	}
}
