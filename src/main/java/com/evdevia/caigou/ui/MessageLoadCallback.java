/*
 * Reacts to a finished message load. The task stores its result in activity.messageResult instead
 * of returning it, so the Void argument carries nothing. A null result shows a fixed failure
 * toast. Success refreshes the view through onResumeView, and failure shows the server message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtils;
import com.evdevia.caigou.task.Callback;

class MessageLoadCallback implements Callback<Void> {
    final MessageActivity activity;

    MessageLoadCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void response) {
        if (activity.messageResult != null) {
            switch (activity.messageResult.getStatus()) {
                case SUCCESS:
                    activity.onResumeView();
                    break;
                case FAIL:
                    activity.showMessage(activity.messageResult.getMessage());
                    break;
            }
        } else {
            ToastUtils.show(activity, "加载消息失败");
        }

    }
}
