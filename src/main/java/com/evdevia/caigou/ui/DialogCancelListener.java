/*
 * Dismisses the dialog it is attached to when the cancel button is pressed, with no other effect
 * on the goods list.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final GoodsItemMenuListener owner;

    DialogCancelListener(GoodsItemMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
