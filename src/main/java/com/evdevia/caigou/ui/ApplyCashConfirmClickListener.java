/*
 * Dialog button handler for the confirming choice: it asks the activity to load its balance, then
 * dismisses the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class ApplyCashConfirmClickListener implements DialogInterface.OnClickListener {

    final ApplyCashActivity applyCashActivity;

    ApplyCashConfirmClickListener(ApplyCashActivity applyCashActivity) {
        this.applyCashActivity = applyCashActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The finish request starts before the dialog is dismissed.
        applyCashActivity.loadBalance();
        dialog.dismiss();
    }
}
