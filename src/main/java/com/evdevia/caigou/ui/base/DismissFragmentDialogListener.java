/*
 * Dialog button handler for a BaseFragment that closes just the clicked dialog, whichever button
 * was pressed, leaving the fragment and its host untouched.
 */
package com.evdevia.caigou.ui.base;

import android.content.DialogInterface;

class DismissFragmentDialogListener implements DialogInterface.OnClickListener {

    final BaseFragment fragment;

    DismissFragmentDialogListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
