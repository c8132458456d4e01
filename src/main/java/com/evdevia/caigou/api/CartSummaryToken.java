/*
 * Carries GoodsList as a Type for queryCartSummary, which casts the parsed result back to that
 * type.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.GoodsList;

class CartSummaryToken extends TypeToken<GoodsList> {

    final CartApi cartApi;

    CartSummaryToken(CartApi cartApi) {
        super();
        this.cartApi = cartApi;
    }
}
