/*
 * Dialog button handler that asks its OrderFragment to cancel the order at the position captured
 * at construction, then dismisses the dialog whichever button fired.
 */
package com.evdevia.caigou.ui.home;

import android.content.DialogInterface;

class CancelOrderListener implements DialogInterface.OnClickListener {
    final OrderFragment fragment;
    private final int position;

    CancelOrderListener(OrderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.requestCancel(position);
        dialog.dismiss();
    }
}
