/*
 * Only dismisses the dialog; no request is sent and nothing on the activity is read or changed.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class ConfirmDismissListener implements DialogInterface.OnClickListener {
    final SellerCenterOrderDetailActivity activity;

    ConfirmDismissListener(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
