/*
 * Confirm button of the cart's delete dialog: it closes the dialog first and then asks the
 * activity to remove the cart item captured when the listener was built.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

import com.evdevia.caigou.model.CartGoods;

class CartDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CartActivity activity;
    private final CartGoods cartItem;

    CartDeleteConfirmListener(final CartActivity activity, final CartGoods cartItem) {
        this.activity = activity;
        this.cartItem = cartItem;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        this.activity.removeGoods(this.cartItem);
    }
}
