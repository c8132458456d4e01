/*
 * Dialog button handler for GoodsManagementFragmentActivity that only dismisses the dialog; the
 * stored activity reference is never read here.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
    final GoodsManagementFragmentActivity activity;

    CancelDialogListener(GoodsManagementFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
