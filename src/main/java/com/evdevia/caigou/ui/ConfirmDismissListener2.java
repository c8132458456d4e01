/*
 * Dialog button handler bound to the seller order activity; a click closes the dialog it came from
 * and does nothing more.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class ConfirmDismissListener2 implements DialogInterface.OnClickListener {
    final V2_SellerOrderFragmentActivity activity;

    ConfirmDismissListener2(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
