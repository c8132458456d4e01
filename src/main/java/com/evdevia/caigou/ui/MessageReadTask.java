/*
 * Background mark-as-read for one message id fixed at construction. It stores the markRead
 * response in the activity's shared messageResult field, the same field MessageLoadTask writes,
 * and returns null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.MessageApi;

import java.util.concurrent.Callable;

class MessageReadTask implements Callable {
    final MessageActivity activity;
    private final int messageId;

    MessageReadTask(MessageActivity activity, int messageId) {
        this.activity = activity;
        this.messageId = messageId;
    }

    @Override
    public Object call() throws Exception {
        return this.markMessageRead();
    }

    public Void markMessageRead() throws Exception {
        MessageApi messageApi = new MessageApi(activity);
        activity.messageResult = messageApi.markRead(messageId);
        return null;
    }
}
