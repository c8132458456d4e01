/*
 * Dialog button handler that finishes the given BaseFragmentActivity and then dismisses the
 * dialog, so one press closes both the dialog and the page.
 */
package com.evdevia.caigou.ui.base;

import android.content.DialogInterface;

class FinishFragmentActivityListener implements DialogInterface.OnClickListener {

    final BaseFragmentActivity activity;

    FinishFragmentActivityListener(BaseFragmentActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
        dialog.dismiss();
    }
}
