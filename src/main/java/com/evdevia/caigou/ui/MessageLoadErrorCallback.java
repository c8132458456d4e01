/*
 * Failure handler for the message load. Its body is empty, so exceptions from that task are
 * dropped here without feedback.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class MessageLoadErrorCallback implements Callback<Exception> {
    final MessageActivity activity;

    MessageLoadErrorCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
