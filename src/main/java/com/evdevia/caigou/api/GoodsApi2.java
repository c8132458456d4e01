/*
 * Queries the goods index URL in two ways. queryGoods forwards a caller-built map as request
 * parameters, while searchGoods assembles the map from a GoodsQuery plus the saved city. Both send
 * a GET through RequestBuilder and parse a GoodsList.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.action.RequestBuilder;

import java.util.HashMap;

public class GoodsApi2 extends BaseApi {
    private Context context;

    public GoodsApi2(Context context) {
        this.context = context;
    }

    /**
     * The caller's map is attached as it is, so its keys and value types decide exactly what is
     * sent.
     */
    public ApiResponse<GoodsList> queryGoods(HashMap<String, Object> data) {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MY_GOODS_INDEX_URL);
        request.setParams(data);

        RequestBuilder<GoodsList> requestBuilder = new RequestBuilder<>(request, GoodsList.class);
        return requestBuilder.get();
    }

    public ApiResponse<GoodsList> searchGoods(GoodsQuery q) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("page", String.valueOf(q.getPage()));
        data.put("goods_name", q.getName());
        data.put("cate_id", q.getCate_id());
        data.put("sort", q.getSort());
        data.put("order", q.getOrder());
        // city_id is read from UserPrefs on every call, so the current saved city is used without
        // rebuilding this object.
        data.put("city_id", UserPrefs.getSelectedCityCode(context));

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MY_GOODS_INDEX_URL);
        request.setParams(data);

        RequestBuilder<GoodsList> requestBuilder = new RequestBuilder<>(request, GoodsList.class);
        return requestBuilder.get();
    }
}
