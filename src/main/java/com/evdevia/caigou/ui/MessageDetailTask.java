/*
 * Background task holding a message id that is fixed at construction. call() builds a MessageApi
 * with the activity itself as the context and returns the API's response for that id unchanged.
 * Any exception from the API call propagates out of call().
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.MessageApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.MessageDetail;

import java.util.concurrent.Callable;

    /**
     * Drops one message by id through MessageApi.dropMessage; the result
     * goes to MessageDetailCallback.
     */
    class MessageDetailTask implements Callable {
        final MessageActivity activity;
        private final int messageId;

        MessageDetailTask(MessageActivity activity, int messageId) {
            this.activity = activity;
            this.messageId = messageId;
        }

        @Override
        public Object call() throws Exception {
            return this.loadMessageDetail();
        }

        public ApiResponse<MessageDetail> loadMessageDetail() throws Exception {
            MessageApi messageApi = new MessageApi(activity);
            return messageApi.dropMessage(messageId);
        }
    }
