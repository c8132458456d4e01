package com.evdevia.caigou.widgets;

import android.view.View;

/**
 * Opens the quantity dialog for the cart item and quantity given by setCartItem.
 */
class NumberClickListener implements View.OnClickListener {
    final CartEditNumber editNumber;

    NumberClickListener(CartEditNumber editNumber) {
        this.editNumber = editNumber;
    }

    @Override
    public void onClick(View v) {
        // cartItem and position are read at click time, so setCartItem must have run before the
        // tap.
        editNumber.showEditDialog(editNumber.cartItem, editNumber.position);
    }
}
