/*
 * Handles the OK button of the address delete confirmation: it reaches the address screen through
 * the options listener that built it, asks that screen to delete the stored address id, then
 * closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class AddressDeleteClickListener implements DialogInterface.OnClickListener {
    private final long addressId;
    final AddressOptionsClickListener owner;

    AddressDeleteClickListener(AddressOptionsClickListener owner,long addressId) {
        this.owner=owner;
        this.addressId = addressId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.deleteAddress((int) addressId);
        dialog.dismiss();
    }
}
