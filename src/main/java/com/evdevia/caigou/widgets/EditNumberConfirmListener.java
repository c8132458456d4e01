package com.evdevia.caigou.widgets;

import android.content.DialogInterface;

/**
 * Takes the number typed in the dialog: shows it and reports it when it differs from the quantity
 * the dialog opened with, then closes the dialog.
 */
class EditNumberConfirmListener implements DialogInterface.OnClickListener {
    final CartEditNumber cartEditNumber;
    private final EditNumber editNumber;
    private final int quantity;

    /**
     * quantity is the value the dialog opened with and is the baseline for detecting a change.
     */
    EditNumberConfirmListener(CartEditNumber cartEditNumber, EditNumber editNumber, int quantity) {
        this.cartEditNumber = cartEditNumber;
        this.editNumber = editNumber;
        this.quantity = quantity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int number = editNumber.getNumber();
        // If the typed number equals the starting quantity, nothing is set or reported.
        if (number != quantity) {
            cartEditNumber.setNumber(number);
            if (cartEditNumber.listener != null) {
                cartEditNumber.listener.onNumberChanged(number);
            }
        }
        // The keyboard is hidden whether or not the number changed.
        cartEditNumber.hideKeyboard(cartEditNumber.dialog);
        dialog.dismiss();
    }
}
