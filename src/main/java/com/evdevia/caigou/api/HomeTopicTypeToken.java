/*
 * Subclassing TypeToken fixes List<HomeItem> as the type getHomeTopics asks Gson to parse.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.HomeItem;

import java.util.List;

class HomeTopicTypeToken extends TypeToken<List<HomeItem>> {
    final HomeApi owner;

    HomeTopicTypeToken(HomeApi owner) {
        this.owner = owner;
    }
}
