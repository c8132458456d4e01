/*
 * Captures the generic List<HomeItem> type so Gson parses each element as HomeItem.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.HomeItem;

import java.util.List;

class ProductListType extends TypeToken<List<HomeItem>> {
}
