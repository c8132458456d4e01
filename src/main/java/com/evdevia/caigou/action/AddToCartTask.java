/*
 * Background job that posts a cart-add request for one goods item through CartApi, built with the
 * CartManager's current context; call() only delegates to addToCart so a runner can execute it as
 * a Callable.
 */
package com.evdevia.caigou.action;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartAddRequest;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

class AddToCartTask implements Callable {

    final CartManager manager;
    private final Goods item;

    AddToCartTask(CartManager manager, Goods item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public Object call() throws Exception {
        return this.addToCart();
    }

    public ApiResponse<GoodsList> addToCart() throws Exception {
        CartAddRequest request = new CartAddRequest();
        request.setGoods_id(item.getGoods_id());
        // The request always carries a number of 0; no quantity is taken from the item here.
        request.setNumber(0);
        return new CartApi(manager.context).submitCart(request);
    }
}
