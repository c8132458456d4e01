/*
 * Send button listener that takes the typed reply, clears the input, passes a non-empty reply to
 * conversation.a, then refreshes the list, scrolls to the bottom and syncs with the flag true.
 */
package com.evdevia.caigou.ui;

import android.text.TextUtils;
import android.view.View;

class FeedbackSendClickListener implements View.OnClickListener {

	final FeedbackActivity activity;

	FeedbackSendClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String reply = activity.contentInput.getText().toString();
		// The field is cleared before the empty check, so it is emptied even when nothing is sent.
		activity.contentInput.getEditableText().clear();
		if (!TextUtils.isEmpty(reply)) {
			activity.conversation.a(reply);
			activity.replyAdapter.notifyDataSetChanged();
			activity.scrollToBottom();
			activity.syncReplies(true);
		}
	}
}
