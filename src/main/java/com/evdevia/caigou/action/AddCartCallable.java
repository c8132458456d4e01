/*
 * Builds an add-to-cart request from one goods item and a quantity, and submits it through CartApi
 * when run. call() only delegates to fetchAddCart(), so the work can go to a background executor
 * or be invoked directly.
 */
package com.evdevia.caigou.action;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartAddRequest;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;

/**
 * Submits the given goods and quantity to the cart.
 */
class AddCartCallable implements Callable {
    private final Goods goods;
    private final int number;
    final CartManager owner;

    AddCartCallable(CartManager cartmanager, Goods targetGoods, int count) {
        owner = cartmanager;
        goods = targetGoods;
        number = count;
    }

    @Override
    public Object call() throws Exception {
        return fetchAddCart();
    }

    public ApiResponse<GoodsList> fetchAddCart() throws Exception {
        CartAddRequest cartaddrequest = new CartAddRequest();
        cartaddrequest.setGoods_id(goods.getGoods_id());
        cartaddrequest.setNumber(number);
        // The context is read from CartManager when the call runs, not when the callable is built,
        // so the request follows whichever context the manager holds at that moment.
        return new CartApi(owner.context).submitCart(cartaddrequest);
    }
}
