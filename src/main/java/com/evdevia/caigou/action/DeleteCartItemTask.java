/*
 * Background job that removes one cart record on the server, keyed by the item's rec_id rather
 * than its goods_id. It returns the API response for DeleteCartItemCallback to inspect.
 */
package com.evdevia.caigou.action;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

class DeleteCartItemTask implements Callable {
    final CartManager manager;
    private final Goods item;

    DeleteCartItemTask(CartManager manager, Goods item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public Object call() throws Exception {
        return this.deleteCartItem();
    }

    public ApiResponse<GoodsList> deleteCartItem() throws Exception {
        return new CartApi(manager.context).removeCartRecord(item.getRec_id());
    }
}
