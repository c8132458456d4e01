/*
 * Subclassing TypeToken fixes List<NewsItem> as the type getWelcomeImage asks Gson to parse.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.NewsItem;

import java.util.List;

class HomeNewsTypeToken extends TypeToken<List<NewsItem>> {
    final HomeApi owner;

    HomeNewsTypeToken(HomeApi owner) {
        this.owner = owner;
    }
}
