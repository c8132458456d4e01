/*
 * Calls the activity's confirmOrder and then dismisses the dialog, whichever button index is
 * passed in which.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class ConfirmActionListener implements DialogInterface.OnClickListener {
    final SellerCenterOrderDetailActivity activity;

    ConfirmActionListener(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.confirmOrder();
        dialog.dismiss();
    }
}
