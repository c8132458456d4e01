/*
 * Dialog button handler that holds an AddressOptionsClickListener; a click closes the dialog it
 * came from and does nothing more.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class OrderDismissListener implements DialogInterface.OnClickListener {
    final AddressOptionsClickListener activity;

    OrderDismissListener(AddressOptionsClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
