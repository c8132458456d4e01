/*
 * Background message load: it writes the queryMessages response straight into the activity's
 * shared messageResult field and returns null, leaving the result for readers of that field such
 * as MessageLoadCallback.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.MessageApi;

import java.util.concurrent.Callable;

class MessageLoadTask implements Callable {
    final MessageActivity activity;

    MessageLoadTask(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return this.loadMessages();
    }

    public Void loadMessages() throws Exception {
        MessageApi messageApi = new MessageApi(activity);
        activity.messageResult = messageApi.queryMessages();
        return null;
    }
}
