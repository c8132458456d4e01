/*
 * Subclassing TypeToken fixes List<Goods> as the type getRemainGoods asks Gson to parse.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.Goods;

import java.util.List;

class OrderTracksTypeToken extends TypeToken<List<Goods>> {
    final OrderApi3 owner;

    OrderTracksTypeToken(OrderApi3 owner) {
        this.owner = owner;
    }
}
