package com.evdevia.caigou.ui.home;

import android.content.DialogInterface;

class MoreConfirmListener implements DialogInterface.OnClickListener {
    final MoreFragment fragment;

    MoreConfirmListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Logs out before closing the dialog.
        fragment.logout();
        dialog.dismiss();
    }
}
