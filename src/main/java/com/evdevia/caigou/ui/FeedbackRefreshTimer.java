/*
 * Runs a reply sync with the flag false, then reposts itself on the activity handler every 1000
 * ms.
 */
package com.evdevia.caigou.ui;

class FeedbackRefreshTimer implements Runnable {

	final FeedbackActivity activity;

	FeedbackRefreshTimer(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.syncReplies(false);
		// Reposting this same instance keeps the loop going until it is removed from the handler.
		activity.handler.postDelayed(this, 1000);
	}
}
