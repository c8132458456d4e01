/*
 * Requests one page of the collection list filtered to stores, issuing a GET through
 * RequestBuilder and parsing the result as StoreInfo.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.StoreInfo;

import java.util.HashMap;

public class StoreService extends BaseApi {

    private Context context;

    public StoreService(Context context) {
        this.context = context;
    }

    public ApiResponse<StoreInfo> fetchCollectedStores(int page) {
        HashMap<String, Object> params = new HashMap<>();

        // The page number is sent as text, so page 2 becomes "2". "type" is fixed to "store" so
        // that only stores are asked for.
        params.put("page", String.valueOf(page));
        params.put("type", "store");

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.COLLECTION_LIST_URL);
        request.setParams(params);

        RequestBuilder<StoreInfo> builder = new RequestBuilder<>(request, StoreInfo.class);
        return builder.get();
    }

}
