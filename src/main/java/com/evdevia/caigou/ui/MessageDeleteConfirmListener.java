/*
 * Confirm button of the delete-message dialog: it asks the activity to drop the message whose id
 * was captured at construction, cast from long to int, and then closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class MessageDeleteConfirmListener implements DialogInterface.OnClickListener {
    final MessageActivity activity;
    private final long messageId;

    MessageDeleteConfirmListener(MessageActivity activity, long messageId) {
        this.activity = activity;
        this.messageId = messageId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dropMessage((int) messageId);
        dialog.dismiss();
    }
}
