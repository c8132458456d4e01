/*
 * Reloads the cart through CartFragment.loadCart(false) when the toggle becomes checked;
 * unchecking does nothing.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.listener.CartUpdateListener;

class CartCheckListener implements CartUpdateListener {
    final CartFragment fragment;

    CartCheckListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(boolean checked) {
        if (checked) {
            fragment.loadCart(false);
        }
    }
}
