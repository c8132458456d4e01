/*
 * Handles completion of the mark-as-read request by reading the shared activity.messageResult,
 * which the read task overwrote. Success reloads the message list and failure shows the server
 * message. A null result shows a fixed failure text through showMessage, not through a toast.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

    class MessageReadCallback implements Callback<Void> {
        final MessageActivity activity;

        MessageReadCallback(MessageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Void response) {
            if (activity.messageResult != null) {
                switch (activity.messageResult.getStatus()) {
                    case SUCCESS:
                        activity.loadMessages();
                        break;
                    case FAIL:
                        activity.showMessage(activity.messageResult.getMessage());
                        break;
                }
            } else {
                activity.showMessage("加载消息失败");
            }

        }
    }
