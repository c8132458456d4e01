package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartGoods;
import com.evdevia.caigou.model.CartItem2;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Drops one cart entry off the UI thread; the response is handed to CartLoadCallback.
 */
class CartLoadTask implements Callable {
    final V2_CartActivity activity;
    private final CartGoods cartItem;

    CartLoadTask(V2_CartActivity activity, CartGoods cartItem) {
        this.activity = activity;
        this.cartItem = cartItem;
    }

    @Override
    public Object call() throws Exception {
        return loadCart();
    }

    public ApiResponse<List<CartItem2>> loadCart() throws Exception {
        // Drops by the entry's rec_id, so a null cartItem fails here and goes to the error
        // callback.
        return new CartApi(activity.context).dropCartRecord(cartItem.getRec_id());
    }
}
