/*
 * Dialog button handler passed by ThirdAccountUnbindCallback to its message dialog; a click on any
 * button only dismisses the dialog and changes nothing else.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class BindDialogDismissListener implements DialogInterface.OnClickListener {
    final ThirdAccountUnbindCallback owner;

    BindDialogDismissListener(ThirdAccountUnbindCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
