/*
 * Confirm button handler that removes one captured cart item through the CartManager singleton,
 * handing it the fragment's edit adapter and address listener, then dismisses the dialog whichever
 * button was pressed.
 */
package com.evdevia.caigou.ui.home;

import android.content.DialogInterface;

import com.evdevia.caigou.action.CartManager;
import com.evdevia.caigou.model.Goods;

class CartConfirmListener implements DialogInterface.OnClickListener {
    final CartFragment fragment;
    private final Goods cartItem;

    CartConfirmListener(CartFragment fragment, Goods cartItem) {
        this.fragment = fragment;
        this.cartItem = cartItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CartManager.getInstance(fragment.context).deleteItem(cartItem, fragment.editAdapter, fragment.addressListener);
        dialog.dismiss();
    }
}
