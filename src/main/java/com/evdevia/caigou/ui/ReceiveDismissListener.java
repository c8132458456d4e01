/*
 * Closes the dialog on any button press; no amount is sent and the activity is not touched.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class ReceiveDismissListener implements DialogInterface.OnClickListener {
    final SellerCenterOrderDetailActivity activity;

    ReceiveDismissListener(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
