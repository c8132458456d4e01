/*
 * Handles a dialog button on the seller order screen by only dismissing the dialog; the stored
 * activity is not used.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class SellerOrderDialogDismissListener implements DialogInterface.OnClickListener {
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderDialogDismissListener(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
