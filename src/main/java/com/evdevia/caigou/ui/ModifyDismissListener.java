/*
 * Dismisses the dialog and does nothing else; no number change is requested and the activity is
 * untouched.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class ModifyDismissListener implements DialogInterface.OnClickListener {
    final SellerCenterOrderDetailActivity activity;

    ModifyDismissListener(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
