package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class ApplyCashConfirmClickListener implements DialogInterface.OnClickListener {

    final ApplyCashActivity applyCashActivity;

    ApplyCashConfirmClickListener(ApplyCashActivity applyCashActivity) {
        this.applyCashActivity = applyCashActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The receipt is confirmed before the dialog is dismissed, so confirmReceipt runs while
        // the dialog is still showing.
        applyCashActivity.confirmReceipt();
        dialog.dismiss();
    }
}
