/*
 * Failure handler for the message drop request. Its body is empty, so an exception from that task
 * produces no visible feedback here.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class MessageDetailErrorCallback implements Callback<Exception> {
    final MessageActivity activity;

    MessageDetailErrorCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
