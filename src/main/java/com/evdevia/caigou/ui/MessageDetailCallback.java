/*
 * Handles the response of the message drop request. On success it reloads the message list through
 * activity.loadMessages, so the list is fetched again from the server. On failure it shows the
 * server message, and any other status is ignored.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.MessageDetail;

    class MessageDetailCallback implements Callback<ApiResponse<MessageDetail>> {
        final MessageActivity activity;

        MessageDetailCallback(MessageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ApiResponse<MessageDetail> response) {
            switch (response.getStatus()) {
                case SUCCESS:
                    activity.loadMessages();
                    break;
                case FAIL:
                    activity.showMessage(response.getMessage());
                    break;
            }

        }
    }
