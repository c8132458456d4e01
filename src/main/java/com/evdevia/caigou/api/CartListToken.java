/*
 * Captures List<CartItem2> as a runtime Type for queryCartList, which Gson's TypeToken recovers
 * from this subclass's generic superclass.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.CartItem2;

import java.util.List;

// Gson 解析用的泛型类型
class CartListToken extends TypeToken<List<CartItem2>> {


    final CartApi cartApi;

    CartListToken(CartApi cartApi) {
        super();
        this.cartApi = cartApi;
    }
}
