/*
 * Cancel button of a cashier dialog: it sets the activity's backHandled flag back to false and
 * then closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class CashierCancelDialogListener implements DialogInterface.OnClickListener {
    final CashierActivity activity;

    CashierCancelDialogListener(final CashierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.backHandled = false;
        dialog.dismiss();
    }
}
