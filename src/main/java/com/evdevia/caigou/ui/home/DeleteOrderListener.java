/*
 * Dialog button handler that calls requestReceipt on its OrderFragment for the order position
 * captured at construction, then dismisses the dialog.
 */
package com.evdevia.caigou.ui.home;

import android.content.DialogInterface;

class DeleteOrderListener implements DialogInterface.OnClickListener {
    final OrderFragment fragment;
    private final int position;

    DeleteOrderListener(OrderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.requestReceipt(position);
        dialog.dismiss();
    }
}
