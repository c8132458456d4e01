/*
 * Closes the dialog on click without calling into the activity or changing any of its fields.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class DetailDismissListener implements DialogInterface.OnClickListener {
    final SellerCenterOrderDetailActivity activity;

    DetailDismissListener(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
