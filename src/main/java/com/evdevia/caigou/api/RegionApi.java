/*
 * Wraps the two region queries of the address picker. Each method puts its arguments into a
 * parameter map, gives that map and an ApiUrls address to a new ApiRequest built on the stored
 * Context, and returns what RequestBuilder.get() yields: an ApiResponse holding the parsed
 * RegionList or Region.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Region;
import com.evdevia.caigou.model.RegionList;

import java.util.HashMap;

/**
 * The region tree of the address picker: country, province, city, district.
 */
public class RegionApi extends BaseApi {
    /**
     * Handed to every ApiRequest built by this class.
     */
    private Context context;

    public RegionApi(Context context) {
        this.context = context;
    }

    //下级地区
    public ApiResponse<RegionList> getRegionList(int parentId) {
        HashMap<String, Object> data = new HashMap<>();
        // The region whose direct children are listed. Calling again with a child's id walks one
        // level down.
        data.put("parent_id", parentId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.REGION_LIST_URL);
        request.setParams(data);
        return new RequestBuilder<RegionList>(request, RegionList.class).get();
    }

    //按国家、省、市定位地区
    public ApiResponse<Region> getRegion(String countryId, String provinceId, String cityId) {
        HashMap<String, Object> data = new HashMap<>();
        // All three ids go as strings. A null one is still put, because HashMap takes null values.
        data.put("country", countryId);
        data.put("province", provinceId);
        data.put("city", cityId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.REGION_URL);
        request.setParams(data);
        return new RequestBuilder<Region>(request, Region.class).get();
    }
}
