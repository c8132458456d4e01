/*
 * Fetches region data as RegionInfo. One call filters by a region name, and the other takes no
 * arguments. Both build a fresh ApiRequest from the stored Context and issue a GET through
 * RequestBuilder.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.RegionInfo;

import java.util.HashMap;

public class RegionService extends BaseApi {

    private Context context;

    public RegionService(Context context) {
        this.context = context;
    }

    public ApiResponse<RegionInfo> fetchRegionsByName(String regionName) {
        HashMap<String, Object> params = new HashMap<>();
        // The name goes in unchanged under "region_name". A null name is still put in the map.
        params.put("region_name", regionName);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.CITY_URL);
        request.setParams(params);

        RequestBuilder<RegionInfo> builder = new RequestBuilder<>(request, RegionInfo.class);
        return builder.get();
    }

    public ApiResponse<RegionInfo> fetchAllRegions() {
        ApiRequest request = new ApiRequest(context);
        // No params are set, so this request carries only the URL.
        request.setUrl(ApiUrls.SET_POSITION_URL);

        RequestBuilder<RegionInfo> builder = new RequestBuilder<>(request, RegionInfo.class);
        return builder.get();
    }

}
