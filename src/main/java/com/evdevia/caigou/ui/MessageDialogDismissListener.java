/*
 * Dialog button handler for the message screen whose only action is to close the clicked dialog,
 * leaving the messages untouched.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class MessageDialogDismissListener implements DialogInterface.OnClickListener {
    final MessageActivity activity;

    MessageDialogDismissListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
