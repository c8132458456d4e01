/*
 * Subclassing TypeToken fixes List<Goods> as the type getHomeActivityGoods asks Gson to parse.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.Goods;

import java.util.List;

class HomeActivityTypeToken extends TypeToken<List<Goods>> {
    final HomeApi owner;

    HomeActivityTypeToken(HomeApi owner) {
        this.owner = owner;
    }
}
