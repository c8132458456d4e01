package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.CartItem2;

import java.util.List;

/**
 * Supplies List<CartItem2> as the parse type for dropCartRecord.
 */
class CartRecordToken extends TypeToken<List<CartItem2>> {
    final CartApi cartApi;

    CartRecordToken(CartApi cartApi) {
        super();
        this.cartApi = cartApi;
    }
}
