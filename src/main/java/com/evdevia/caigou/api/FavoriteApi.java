/*
 * Wraps the favorites, follow and restock-list endpoints. Each method puts one or two values into
 * a HashMap and sets it as the query string of a new ApiRequest on a fixed URL. It then issues a
 * GET whose reply is parsed as FavoriteItem. The Context passed at construction is reused for
 * every request and also set on it again through setContext, and no call depends on another.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.GoodsQuery;

import java.util.HashMap;

public class FavoriteApi extends BaseApi {

    private Context context;

    public FavoriteApi(Context context) {
        this.context = context;
    }

    /**
     * Sends the query's page and its type, the latter under the key is_attention. Other GoodsQuery
     * fields are not read.
     */
    public ApiResponse<FavoriteItem> queryFavoritePage(GoodsQuery request) {
        HashMap hashMap = new HashMap();
        hashMap.put("page", request.getPage());
        hashMap.put("is_attention", request.getType());

        ApiRequest request2 = new ApiRequest(context);
        request2.setContext(context);
        request2.setUrl(ApiUrls.COLLECTION_LIST_URL);
        request2.setQueryParams(hashMap);
        return new RequestBuilder(request2, FavoriteItem.class).get();
    }

    /**
     * Passes the id as a boxed Integer under the key id. addAttention sends the same key to
     * ADD_ATTENTION_URL instead of COLLECT_URL.
     */
    public ApiResponse<FavoriteItem> collect(int id) {
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);

        ApiRequest request = new ApiRequest(context);
        request.setContext(context);
        request.setUrl(ApiUrls.COLLECT_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, FavoriteItem.class).get();
    }

    /**
     * Removal is keyed by collection_id rather than the id that collect takes.
     */
    public ApiResponse<FavoriteItem> deleteCollection(int collectionId) {
        HashMap hashMap = new HashMap();
        hashMap.put("collection_id", collectionId);

        ApiRequest request = new ApiRequest(context);
        request.setContext(context);
        request.setUrl(ApiUrls.DELETE_COLLECTION_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, FavoriteItem.class).get();
    }

    //关注相关
    public ApiResponse<FavoriteItem> addAttention(int id) {
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);

        ApiRequest request = new ApiRequest(context);
        request.setContext(context);
        request.setUrl(ApiUrls.ADD_ATTENTION_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, FavoriteItem.class).get();
    }

    /**
     * Mirror of addAttention: the same id parameter, sent to DEL_ATTENTION_URL.
     */
    public ApiResponse<FavoriteItem> deleteAttention(int id) {
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);

        ApiRequest request = new ApiRequest(context);
        request.setContext(context);
        request.setUrl(ApiUrls.DEL_ATTENTION_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, FavoriteItem.class).get();
    }

    /**
     * Only the page number is sent, and the reply is parsed into the same FavoriteItem type as the
     * collection list.
     */
    public ApiResponse<FavoriteItem> queryRestockPage(GoodsQuery request) {
        HashMap hashMap = new HashMap();
        hashMap.put("page", request.getPage());

        ApiRequest request2 = new ApiRequest(context);
        request2.setContext(context);
        request2.setUrl(ApiUrls.BUHUO_LIST_URL);
        request2.setQueryParams(hashMap);
        return new RequestBuilder(request2, FavoriteItem.class).get();
    }
}
