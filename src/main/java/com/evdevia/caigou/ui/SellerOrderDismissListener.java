/*
 * Handles a dialog button on the seller order screen by closing the dialog and nothing more; the
 * activity field is not read.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class SellerOrderDismissListener implements DialogInterface.OnClickListener {
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderDismissListener(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
