/*
 * Sends a cart item's spec id with a given quantity, not the item's own, to CartApi.addCartItem
 * and leaves the response in a shared list for a callback to read.
 */
package com.evdevia.caigou.ui;

import java.util.List;
import java.util.concurrent.Callable;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.CartGoods;

class CartSpecQueryTask implements Callable<Void> {
    final CartActivity activity;
    // The response is stored in slot 0 for the callback to read
    private final List resultHolder;
    private final CartGoods cartItem;
    private final int quantity;

    CartSpecQueryTask(final CartActivity activity, final List resultHolder,
                      final CartGoods cartItem, final int quantity) {
        this.activity = activity;
        this.resultHolder = resultHolder;
        this.cartItem = cartItem;
        this.quantity = quantity;
    }

    public Void execute() throws Exception {
        // set needs slot 0 to exist already, so an empty list throws IndexOutOfBoundsException
        // instead of storing.
        this.resultHolder.set(0, new CartApi(this.activity).addCartItem(this.cartItem.getSpec_id(), this.quantity));
        return null;
    }

    @Override
    public Void call() throws Exception {
        return this.execute();
    }
}
