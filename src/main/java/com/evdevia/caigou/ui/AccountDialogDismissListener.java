/*
 * Dialog button handler for the account screen whose only action is to close the dialog that was
 * clicked, with no other state change.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class AccountDialogDismissListener implements DialogInterface.OnClickListener {
    final AccountActivity activity;

    AccountDialogDismissListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
