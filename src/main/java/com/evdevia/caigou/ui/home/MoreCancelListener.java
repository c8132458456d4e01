package com.evdevia.caigou.ui.home;

import android.content.DialogInterface;

class MoreCancelListener implements DialogInterface.OnClickListener {
    final MoreFragment fragment;

    MoreCancelListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog. Nothing else changes.
        dialog.dismiss();
    }
}
