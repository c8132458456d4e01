/*
 * Dialog button handler for a BaseActivity that closes just the clicked dialog, whichever button
 * was pressed, and leaves the activity open.
 */
package com.evdevia.caigou.ui.base;

import android.content.DialogInterface;

class DismissActivityDialogListener implements DialogInterface.OnClickListener {

    final BaseActivity activity;

    DismissActivityDialogListener(BaseActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
