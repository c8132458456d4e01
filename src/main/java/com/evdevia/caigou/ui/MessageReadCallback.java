package com.evdevia.caigou.ui;

import com.evdevia.caigou.callback.Callback;

    /**
     * After a successful mark-read the message list is reloaded.
     */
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
                        activity.reloadMessages();
                        break;
                    case FAIL:
                        activity.showToast(activity.messageResult.getMessage());
                        break;
                }
            } else {
                // A null result shows the same load-failure text as the list load.
                activity.showToast("加载消息失败");
            }

        }
    }
