/*
 * Feedback listener whose b method stops the pull-to-refresh spinner, redraws the reply list, and
 * scrolls to the bottom when built with refreshOnLoad true; its a method does nothing.
 */
package com.evdevia.caigou.ui;

import com.umeng.fb.d_2;
import com.umeng.fb.d.k;

import java.util.List;

class FeedbackLoadCallback implements d_2 {

	private final boolean refreshOnLoad;

	final FeedbackActivity activity;

	FeedbackLoadCallback(FeedbackActivity activity, boolean refreshOnLoad) {
		this.activity = activity;
		this.refreshOnLoad = refreshOnLoad;
	}

	@Override
	public void a(List<k> sourceList) {
	}

	@Override
	public void b(List<k> sourceList) {
		activity.refreshLayout.setRefreshing(false);
		activity.replyAdapter.notifyDataSetChanged();
		// The flag is fixed per instance, so each sync decides at creation whether to scroll.
		if (refreshOnLoad) {
			activity.scrollToBottom();
		}
	}
}
