/*
 * Dialog button listener for BuyerCenterOrderActivity that only dismisses the dialog it belongs
 * to.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final BuyerCenterOrderActivity activity;

    DismissDialogListener(BuyerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
