/*
 * A subclass of Gson's TypeToken that keeps List<Category> past erasure, for
 * queryCategoriesOfStore in UserApi.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.Category;

import java.util.List;

class StoreListToken extends TypeToken<List<Category>> {

    final UserApi userApi;

    StoreListToken(UserApi userApi) {
        super();
        this.userApi = userApi;
    }
}
