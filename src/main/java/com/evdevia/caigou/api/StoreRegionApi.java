/*
 * Fetches shipping methods for a store and region with one GET, parsing the reply as a list of
 * ShippingMethod through StoreRegionTypeToken.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ShippingMethod;
import com.evdevia.caigou.action.RequestBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class StoreRegionApi extends BaseApi {
    private Context context;

    public StoreRegionApi(Context context) {
        this.context = context;
    }

    public ApiResponse<List<ShippingMethod>> getStoreRegions(int shop_id, int good_id) {
        HashMap<String, Object> data = new HashMap<>();
        // The parameter names differ from the keys: shop_id is sent as store_id and good_id as
        // region_id, both as boxed Integers.
        data.put("store_id", shop_id);
        data.put("region_id", good_id);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SHIPPING_URL);
        request.setParams(data);

        // The element type reaches the parser through a TypeToken subclass, since
        // List<ShippingMethod>.class cannot be written.
        Type type = new StoreRegionTypeToken(this).getType();
        RequestBuilder<List<ShippingMethod>> requestBuilder = new RequestBuilder<>(request, type);
        return requestBuilder.get();
    }
}
