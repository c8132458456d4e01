/*
 * Issues the order-list, order-detail and order-status calls. Every method builds a fresh
 * ApiRequest from the stored Context, puts its values in the query string and passes the response
 * class to RequestBuilder. List and detail reads use get(). Cancelling and confirming receipt use
 * post(), with the order id still set as a query parameter rather than in a form body.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.OrderDetail;
import com.evdevia.caigou.model.OrderInfo;
import com.evdevia.caigou.model.OrderListResponse;

import java.util.HashMap;

public class OrderApi4 extends BaseApi {
    private Context context;

    public OrderApi4(Context context) {
        this.context = context;
    }

    public ApiResponse<OrderListResponse> queryOrderPage(int page) {
        HashMap hashMap = new HashMap();
        // The page goes in as text, so queryOrderPage(2) sends page=2 to ORDER_LIST_URL.
        hashMap.put("page", String.valueOf(page));
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ORDER_LIST_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, OrderListResponse.class).get();
    }

    /**
     * Same URL as queryOrderPage, but it adds the query's type and parses into OrderInfo instead
     * of OrderListResponse.
     */
    public ApiResponse<OrderInfo> queryOrderPageByType(GoodsQuery goodsQuery) {
        HashMap hashMap = new HashMap();
        hashMap.put("page", String.valueOf(goodsQuery.getPage()));
        hashMap.put("type", goodsQuery.getType());
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ORDER_LIST_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, OrderInfo.class).get();
    }

    public ApiResponse<OrderDetail> queryOrderDetail(int orderId) {
        HashMap hashMap = new HashMap();
        // order_id is a boxed Integer here, whereas page values in this class are converted with
        // String.valueOf.
        hashMap.put("order_id", orderId);
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ORDER_DETAIL_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, OrderDetail.class).get();
    }

    public ApiResponse<OrderListResponse> querySellerOrdersByType(GoodsQuery goodsQuery) {
        HashMap hashMap = new HashMap();
        hashMap.put("page", String.valueOf(goodsQuery.getPage()));
        // The key is type but the value comes from getSort(), unlike queryOrderPageByType, which
        // reads getType().
        hashMap.put("type", goodsQuery.getSort());
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SELLER_ORDER_INDEX_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, OrderListResponse.class).get();
    }

    /**
     * Seller counterpart of queryOrderPage, with the same page handling, aimed at
     * SELLER_ORDER_INDEX_URL.
     */
    public ApiResponse<OrderListResponse> querySellerOrderPage(int page) {
        HashMap hashMap = new HashMap();
        hashMap.put("page", String.valueOf(page));
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SELLER_ORDER_INDEX_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, OrderListResponse.class).get();
    }

    /**
     * Posts with no form fields; order_id is set only as a query parameter.
     */
    public ApiResponse<OrderInfo> cancelOrder(int orderId) {
        HashMap hashMap = new HashMap();
        hashMap.put("order_id", orderId);
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ORDER_CANCEL_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, OrderInfo.class).post();
    }

    /**
     * Same shape as cancelOrder, aimed at ORDER_CONFIRM_RECEIVED_URL.
     */
    public ApiResponse<OrderInfo> confirmOrder(int orderId) {
        HashMap hashMap = new HashMap();
        hashMap.put("order_id", orderId);
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ORDER_CONFIRM_RECEIVED_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, OrderInfo.class).post();
    }
}
