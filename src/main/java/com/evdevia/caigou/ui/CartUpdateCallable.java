/*
 * Sends one cart line's quantity for V2_CartActivity: call() delegates to updateCart, which passes
 * the CartGoods spec id and quantity to CartApi.addCartItem and returns its response as is.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartGoods;
import com.evdevia.caigou.model.CartItem2;

import java.util.List;
import java.util.concurrent.Callable;

class CartUpdateCallable implements Callable<ApiResponse<List<CartItem2>>> {
    final V2_CartActivity activity;

    /**
     * The goods line captured at construction; its spec id and quantity are read only when
     * updateCart runs, so changes made to this object before then are the values sent.
     */
    private final CartGoods cartItem;

    CartUpdateCallable(V2_CartActivity activity, CartGoods cartItem) {
        this.activity = activity;
        this.cartItem = cartItem;
    }

    @Override
    public ApiResponse<List<CartItem2>> call() throws Exception {
        return updateCart();
    }

    public ApiResponse<List<CartItem2>> updateCart() throws Exception {
        CartApi cartApi = new CartApi(activity.context);
        return cartApi.addCartItem(cartItem.getSpec_id(), cartItem.getQuantity());
    }
}
