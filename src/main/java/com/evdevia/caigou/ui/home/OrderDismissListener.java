package com.evdevia.caigou.ui.home;

import android.content.DialogInterface;

class OrderDismissListener implements DialogInterface.OnClickListener {
    final OrderFragment fragment;

    OrderDismissListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog. The fragment is not changed.
        dialog.dismiss();
    }
}
