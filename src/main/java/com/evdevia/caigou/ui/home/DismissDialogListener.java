/*
 * Dialog button handler that only dismisses the dialog, whichever button fired; it makes no call
 * on its fragment.
 */
package com.evdevia.caigou.ui.home;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final OrderFragment fragment;

    DismissDialogListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
