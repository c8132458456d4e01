/*
 * Fetches pages of goods from six endpoints that all take the same query fields. Each public
 * method only picks the url. The shared query method copies every filter from the GoodsQuery into
 * request params and sends them with get() on the request builder.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.model.GoodsQuery;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Goods lists for the buyer: each call sends the query's filters and page and gets one page back.
 */
public class GoodsApi extends BaseApi {
    private Context context;

    public GoodsApi(Context context) {
        this.context = context;
    }

    //采购页、筛选
    public ApiResponse<GoodsList> queryGoods(GoodsQuery q) {
        return query(ApiUrls.GOODS_LIST_URL, q);
    }

    //首页、团购
    public ApiResponse<GoodsList> queryGoodsPage(GoodsQuery q) {
        return query(ApiUrls.GOODS_PAGE_URL, q);
    }

    //供应商的商品
    public ApiResponse<GoodsList> getGoodsPage(GoodsQuery q) {
        return query(ApiUrls.SUPPLIER_GOODS_URL, q);
    }

    public ApiResponse<GoodsList> searchGoods(GoodsQuery q) {
        return query(ApiUrls.GOODS_SEARCH_URL, q);
    }

    public ApiResponse<GoodsList> search(GoodsQuery q) {
        return query(ApiUrls.SEARCH_URL, q);
    }

    //自营店的商品
    public ApiResponse<GoodsList> getGoodsList(GoodsQuery q) {
        return query(ApiUrls.STORE_GOODS_URL, q);
    }

    private ApiResponse<GoodsList> query(String url, GoodsQuery q) {
        // All nine keys are always put, even when a getter returns null, so the map always has the
        // same shape.
        HashMap<String, Object> data = new HashMap<>();
        // The page number is sent as a string; for example, page 2 becomes "2".
        data.put("page", String.valueOf(q.getPage()));
        try {
            // The keyword goes into the query string, so it is encoded here.
            data.put("name", q.getName() == null ? null : URLEncoder.encode(q.getName(), "UTF-8"));
        } catch (Exception e) {
            // UTF-8 is always supported by the platform, so this branch should not be reached. If
            // it ever is, name is set to null and the query still goes out with the other filters.
            data.put("name", null);
        }
        data.put("cate_id", q.getCate_id());
        data.put("brand_id", q.getBrand_id());
        data.put("sort", q.getSort());
        data.put("order", q.getOrder());
        data.put("type", q.getType());
        data.put("store_id", q.getStore_id());
        data.put("user_id", q.getUser_id());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(url);
        request.setParams(data);
        return new RequestBuilder<GoodsList>(request, GoodsList.class).get();
    }
}
