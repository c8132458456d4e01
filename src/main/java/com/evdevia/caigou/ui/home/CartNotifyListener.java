/*
 * Dialog button handler that tells the cart's edit adapter its data changed, so the rows redraw,
 * and then dismisses the dialog.
 */
package com.evdevia.caigou.ui.home;

import android.content.DialogInterface;

class CartNotifyListener implements DialogInterface.OnClickListener {
    final CartFragment fragment;

    CartNotifyListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.editAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
