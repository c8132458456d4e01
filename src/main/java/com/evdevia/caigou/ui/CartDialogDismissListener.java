/*
 * Cart dialog button listener whose click only dismisses the dialog, leaving the cart and its
 * items untouched.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class CartDialogDismissListener implements DialogInterface.OnClickListener {
    final CartActivity activity;

    CartDialogDismissListener(final CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
