package com.evdevia.caigou.widgets;

import android.content.DialogInterface;

/**
 * Closes the quantity dialog and leaves the number as it was.
 */
class EditNumberCancelListener implements DialogInterface.OnClickListener {
    final CartEditNumber cartEditNumber;

    EditNumberCancelListener(CartEditNumber cartEditNumber) {
        this.cartEditNumber = cartEditNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The keyboard is hidden first, while the dialog still shows; the number is left
        // unchanged.
        cartEditNumber.hideKeyboard(cartEditNumber.dialog);
        dialog.dismiss();
    }
}
