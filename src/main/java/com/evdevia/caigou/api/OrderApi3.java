/*
 * Wraps the store endpoints: viewing a store by id, reading and updating the caller's own store,
 * the store application flow, and four goods lists for a store. Each method builds a fresh
 * ApiRequest with the stored Context, sets a URL, attaches request parameters, a form body, or
 * form fields together with files, and lets RequestBuilder send a GET or POST. Two URLs serve both
 * a read and a write: APPLY_INDEX_URL (getStoreApplication and submitStoreApplication) and
 * MY_STORE_INDEX_URL (getMyStore and updateMyStore). The four list methods each use their own
 * TypeToken subclass, though all four yield List<Goods>.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.model.Store;
import com.evdevia.caigou.action.RequestBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class OrderApi3 extends BaseApi {
    private Context context;

    public OrderApi3(Context context) {
        this.context = context;
    }

    public ApiResponse<Store> getStore(String storeId) {
        HashMap<String, Object> data = new HashMap<>();
        // storeId goes into the map unchanged; a null id is stored as a null value, since HashMap
        // allows it.
        data.put("id", storeId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.STORE_INDEX_URL);
        request.setParams(data);
        RequestBuilder<Store> requestBuilder = new RequestBuilder<>(request, Store.class);
        return requestBuilder.get();
    }

    /**
     * Takes no id and sends no parameters; the reply is parsed into the same Store type as
     * getStore.
     */
    public ApiResponse<Store> getMyStore() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MY_STORE_INDEX_URL);

        RequestBuilder<Store> requestBuilder = new RequestBuilder<>(request, Store.class);
        return requestBuilder.get();
    }

    /**
     * Uses the same id key as getStore but a search URL, and parses the reply as a GoodsList
     * rather than a Store.
     */
    public ApiResponse<GoodsList> searchStore(String storeId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", storeId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.STORE_SEARCH_URL);
        request.setParams(data);

        RequestBuilder<GoodsList> requestBuilder = new RequestBuilder<>(request, GoodsList.class);
        return requestBuilder.get();
    }

    /**
     * orderReq becomes the form body and data1 the file map; both are set on the one request
     * before post sends it.
     */
    public ApiResponse<Store> submitStoreApplication(HashMap<String, Object> orderReq, HashMap<String, String> data1) {

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.APPLY_INDEX_URL);
        request.setFormData(orderReq);
        request.setFiles(data1);

        RequestBuilder<Store> requestBuilder = new RequestBuilder<>(request, Store.class);
        return requestBuilder.post();
    }

    /**
     * Same URL as submitStoreApplication, but GET with no body.
     */
    public ApiResponse<Store> getStoreApplication() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.APPLY_INDEX_URL);

        RequestBuilder<Store> requestBuilder = new RequestBuilder<>(request, Store.class);
        return requestBuilder.get();
    }

    /**
     * A GET with no parameters against the application check URL, parsed as Store.
     */
    public ApiResponse<Store> checkStoreApplication() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.APPLY_CHECK_STORE_URL);

        RequestBuilder<Store> requestBuilder = new RequestBuilder<>(request, Store.class);
        return requestBuilder.get();
    }

    /**
     * Posts to the URL that getMyStore reads, with form fields and files together.
     */
    public ApiResponse<Store> updateMyStore(HashMap<String, Object> data1, HashMap<String, String> files) {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MY_STORE_INDEX_URL);
        request.setFormData(data1);
        request.setFiles(files);

        RequestBuilder<Store> requestBuilder = new RequestBuilder<>(request, Store.class);
        return requestBuilder.post();
    }

    /**
     * getNewGoods, getRecommendedGoods, getPromotionGoods and getRemainGoods differ only in URL
     * and TypeToken subclass; each sends the store id under the key id and parses a list of Goods.
     */
    public ApiResponse<List<Goods>> getNewGoods(String storeId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", storeId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.STORE_NEW_GOODS_URL);
        request.setParams(data);
        // OrderItemsTypeToken supplies List<Goods>, which a plain Class object cannot express.
        Type type = new OrderItemsTypeToken(this).getType();
        RequestBuilder<List<Goods>> requestBuilder = new RequestBuilder<>(request, type);
        return requestBuilder.get();
    }

    public ApiResponse<List<Goods>> getRecommendedGoods(String storeId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", storeId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.STORE_RECOMMENDED_GOODS_URL);
        request.setParams(data);
        Type type = new OrderListTypeToken(this).getType();
        RequestBuilder<List<Goods>> requestBuilder = new RequestBuilder<>(request, type);
        return requestBuilder.get();
    }

    public ApiResponse<List<Goods>> getPromotionGoods(String storeId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", storeId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.STORE_PROMOTION_GOODS_URL);
        request.setParams(data);
        Type type = new OrderHistoryTypeToken(this).getType();
        RequestBuilder<List<Goods>> requestBuilder = new RequestBuilder<>(request, type);
        return requestBuilder.get();
    }

    public ApiResponse<List<Goods>> getRemainGoods(String storeId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", storeId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.STORE_REMAIN_GOODS_URL);
        request.setParams(data);
        Type type = new OrderTracksTypeToken(this).getType();
        RequestBuilder<List<Goods>> requestBuilder = new RequestBuilder<>(request, type);
        return requestBuilder.get();
    }
}
