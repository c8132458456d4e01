/*
 * Dialog button listener on the order detail screen whose click just dismisses the dialog, leaving
 * the order and the activity's state as they were.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class CancelDialogDismissListener implements DialogInterface.OnClickListener {
    final BuyerCenterOrderDetailActivity activity;

    CancelDialogDismissListener(final BuyerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
    }
}
