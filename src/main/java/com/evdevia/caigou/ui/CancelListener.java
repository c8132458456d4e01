/*
 * Dialog button handler for HomeActivity that dismisses the dialog and nothing else, whatever
 * button index arrives.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class CancelListener implements android.content.DialogInterface.OnClickListener {
    final HomeActivity activity;

    CancelListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
