/*
 * Fetches two paged lists, notices and order statistics, each by GET with a single page parameter,
 * and both parse into GoodsAndOrders. Each call builds its own ApiRequest from the stored Context,
 * so the methods share no state beyond it.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsAndOrders;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.action.RequestBuilder;

import java.util.HashMap;

public class NoticeApi extends BaseApi {
    private Context context;

    public NoticeApi(Context context) {
        this.context = context;
    }

    /**
     * 获取公告列表
     */
    public ApiResponse<GoodsAndOrders> getNoticePage(GoodsQuery goodsQuery) {
        HashMap<String, Object> data = new HashMap<>();
        // The page number is sent as decimal text, e.g. a getPage() of 3 becomes "3".
        data.put("page", String.valueOf(goodsQuery.getPage()));

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.NOTICE_LIST_URL);
        request.setParams(data);

        RequestBuilder<GoodsAndOrders> requestBuilder = new RequestBuilder<>(request, GoodsAndOrders.class);
        return requestBuilder.get();
    }

    /**
     * Identical to getNoticePage except for the URL, so both pages come back in the same
     * GoodsAndOrders shape.
     */
    public ApiResponse<GoodsAndOrders> getOrderStatisticsPage(GoodsQuery goodsQuery) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("page", String.valueOf(goodsQuery.getPage()));

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.STATISTICS_ORDER_DETAIL_URL);
        request.setParams(data);

        RequestBuilder<GoodsAndOrders> requestBuilder = new RequestBuilder<>(request, GoodsAndOrders.class);
        return requestBuilder.get();
    }
}
