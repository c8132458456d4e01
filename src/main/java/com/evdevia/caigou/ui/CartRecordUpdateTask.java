/*
 * Sends a cart item's rec id to CartApi.dropCartRecord and puts the response in
 * activity.cartResource, where a callback such as CartUpdateCallback checks its status.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.CartGoods;

class CartRecordUpdateTask implements Callable<Void> {
    final CartActivity activity;
    private final CartGoods cartItem;

    CartRecordUpdateTask(final CartActivity activity, final CartGoods cartItem) {
        this.activity = activity;
        this.cartItem = cartItem;
    }

    public Void execute() throws Exception {
        this.activity.cartResource = new CartApi(this.activity)
                .dropCartRecord(this.cartItem.getRec_id());
        return null;
    }

    @Override
    public Void call() throws Exception {
        return this.execute();
    }
}
