/*
 * Dialog button handler that finishes the given BaseActivity and then dismisses the dialog, so one
 * press closes both the dialog and the page.
 */
package com.evdevia.caigou.ui.base;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {

    final BaseActivity activity;

    FinishActivityListener(BaseActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
        dialog.dismiss();
    }
}
