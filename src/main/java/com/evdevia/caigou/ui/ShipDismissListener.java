/*
 * Just dismisses the dialog; no shipment is submitted and no activity state is read or written.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class ShipDismissListener implements DialogInterface.OnClickListener {
    final SellerCenterOrderDetailActivity activity;

    ShipDismissListener(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
