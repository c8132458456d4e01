package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.listener.CartRefreshListener;

class CartRefreshCallback implements CartRefreshListener {
    final CartFragment fragment;

    CartRefreshCallback(CartFragment cartfragment) {
        fragment = cartfragment;
    }

    /**
     * Only a true flag reloads the cart. False is ignored.
     */
    @Override
    public void onCartRefresh(boolean refresh) {
        if(refresh)
            fragment.loadCart(true);
    }
}
