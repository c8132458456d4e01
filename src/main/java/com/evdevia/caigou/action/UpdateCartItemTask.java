/*
 * Background job that sets one cart record's quantity on the server, keyed by the item's rec_id,
 * and returns the response. CartManager.updateItemQuantity pairs it with its own success and error
 * handlers.
 */
package com.evdevia.caigou.action;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

class UpdateCartItemTask implements Callable {
    final CartManager manager;
    private final Goods item;
    private final int quantity;

    UpdateCartItemTask(CartManager manager, Goods item, int quantity) {
        this.manager = manager;
        this.item = item;
        this.quantity = quantity;
    }

    @Override
    public Object call() throws Exception {
        return updateCartItem();
    }

    public ApiResponse<GoodsList> updateCartItem() throws Exception {
        // The quantity is passed on as given, with no range check in this class.
        return new CartApi(manager.context).updateCartRecord(this.item.getRec_id(), this.quantity);
    }
}
