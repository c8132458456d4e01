/*
 * Dialog button handler that only dismisses the dialog; the stored activity reference is kept but
 * not read here.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class ApplyCashCancelClickListener implements DialogInterface.OnClickListener {

    final ApplyCashActivity applyCashActivity;

    ApplyCashCancelClickListener(ApplyCashActivity applyCashActivity) {
        this.applyCashActivity = applyCashActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //取消
        dialog.dismiss();
    }
}
