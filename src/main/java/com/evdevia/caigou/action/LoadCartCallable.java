/*
 * Queries the current cart through CartApi when run; call() delegates to fetchCart(), and the
 * context comes from CartManager at call time.
 */
package com.evdevia.caigou.action;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartResponse;

/**
 * Queries the current cart.
 */
class LoadCartCallable implements Callable {
    final CartManager owner;

    LoadCartCallable(CartManager cartmanager) {
        owner = cartmanager;
    }

    @Override
    public Object call() throws Exception {
        return fetchCart();
    }

    public ApiResponse<CartResponse> fetchCart() throws Exception {
        // LoadCartResultHandler reads the item count from data.cart.number in this response.
        return new CartApi(owner.context).queryCartCount();
    }
}
