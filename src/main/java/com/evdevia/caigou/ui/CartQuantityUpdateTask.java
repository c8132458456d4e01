/*
 * Sends a cart item's spec id and its current quantity through CartApi.addCartItem and stores the
 * reply in activity.cartResource for a callback to read.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.CartGoods;

class CartQuantityUpdateTask implements Callable<Void> {
    final CartActivity activity;
    private final CartGoods cartItem;

    CartQuantityUpdateTask(final CartActivity activity, final CartGoods cartItem) {
        this.activity = activity;
        this.cartItem = cartItem;
    }

    /**
     * Overwrites any earlier cartResource; API exceptions propagate out of call().
     */
    public Void execute() throws Exception {
        this.activity.cartResource = new CartApi(this.activity)
                .addCartItem(this.cartItem.getSpec_id(), this.cartItem.getQuantity());
        return null;
    }

    @Override
    public Void call() throws Exception {
        return this.execute();
    }
}
