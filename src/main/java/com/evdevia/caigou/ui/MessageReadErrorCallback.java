/*
 * Failure handler for the mark-as-read request. Its body is empty, so an exception there leaves
 * the screen unchanged.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

    class MessageReadErrorCallback implements Callback<Exception> {
        final MessageActivity activity;

        MessageReadErrorCallback(MessageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Exception e) {
        }
    }
