/*
 * Subclassing TypeToken fixes List<HomeItem> as the type getHomeSlides asks Gson to parse.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.HomeItem;

import java.util.List;

class HomeSlideTypeToken extends TypeToken<List<HomeItem>> {
    final HomeApi owner;

    HomeSlideTypeToken(HomeApi owner) {
        this.owner = owner;
    }
}
