/*
 * Subclassing TypeToken fixes List<ShippingMethod> as the type getStoreRegions asks Gson to parse.
 */
package com.evdevia.caigou.api;

import com.google.gson.reflect.TypeToken;
import com.evdevia.caigou.model.ShippingMethod;

import java.util.List;

class StoreRegionTypeToken extends TypeToken<List<ShippingMethod>> {
    final StoreRegionApi owner;

    StoreRegionTypeToken(StoreRegionApi owner) {
        this.owner = owner;
    }
}
