/*
 * Handles category and collection calls for the user and the store, plus a local cache of the
 * category list. Network methods each build a new ApiRequest from the stored Context, set any
 * values as query parameters and issue a GET. loadCachedCategories and saveCachedCategories
 * instead turn a CategoryListResponse to and from JSON text kept through UserPrefs, so a response
 * saved by one can be read back by the other. The network calls do not touch that cache
 * themselves.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.google.gson.Gson;
import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.CategoryListResponse;
import com.evdevia.caigou.model.GoodsList;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class UserApi extends BaseApi {

    private Context context;

    public UserApi(Context context) {
        this.context = context;
    }

    /**
     * Takes no parameters; the reply from STORE_GCATEGORY_URL is parsed directly into
     * CategoryListResponse.
     */
    public ApiResponse<CategoryListResponse> queryStoreCategories() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.STORE_GCATEGORY_URL);
        return new RequestBuilder(request, CategoryListResponse.class).get();
    }

    public ApiResponse<CategoryListResponse> queryMyGoodsCategories(String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("cate_id", str);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MY_GOODS_CATEGORIES_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, CategoryListResponse.class).get();
    }

    /**
     * Returns a bare list rather than a wrapper, so StoreListToken provides List<Category> as a
     * Type and the result is cast back.
     */
    public ApiResponse<List<Category>> queryCategoriesOfStore(String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("store_id", str);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.CATEGORY_URL);
        request.setQueryParams(hashMap);

        Type type = new StoreListToken(this).getType();
        return (ApiResponse<List<Category>>) new RequestBuilder(request, type).get();
    }

    /**
     * Hits the same CATEGORY_URL as queryCategoriesOfStore but without a store_id, and parses a
     * CategoryListResponse.
     */
    public ApiResponse<CategoryListResponse> queryCategories() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.CATEGORY_URL);
        return new RequestBuilder(request, CategoryListResponse.class).get();
    }

    // 读取本地缓存，解析失败时返回 null
    public CategoryListResponse loadCachedCategories() {
        // Starting at null means any exception from UserPrefs or Gson leaves null as the result.
        // Gson also returns null, without throwing, when the stored text is null.
        CategoryListResponse categories = null;
        try {
            Gson gson = new Gson();
            String categoriesJson = UserPrefs.getCategory(context);
            categories = gson.fromJson(categoriesJson, CategoryListResponse.class);
        } catch (Exception ex) {
            Logger.log(ex.getLocalizedMessage());
        }
        return categories;
    }

    /**
     * Serializes the object with Gson and stores the text via UserPrefs.setCategory. A thrown
     * exception is logged and swallowed, so the caller is not told the save failed.
     */
    public void saveCachedCategories(CategoryListResponse categories) {
        try {
            Gson gson = new Gson();
            String categoriesJson = gson.toJson(categories);
            UserPrefs.setCategory(context, categoriesJson);
        } catch (Exception ex) {
            Logger.log(ex.getLocalizedMessage());
        }
    }

    public ApiResponse<CategoryListResponse> queryCollectCategories() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.COLLECT_CAT_LIST_URL);
        return new RequestBuilder(request, CategoryListResponse.class).get();
    }

    /**
     * The collect_cat string goes in the query string of a GET, even though the URL is an edit
     * endpoint.
     */
    public ApiResponse<CategoryListResponse> editCollectCategories(String collectCat) {
        HashMap hashMap = new HashMap();
        hashMap.put("collect_cat", collectCat);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.EDIT_COLLECT_CAT_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, CategoryListResponse.class).get();
    }

    /**
     * collect_goods is sent as one caller-built string, and the reply is parsed as GoodsList.
     */
    public ApiResponse<GoodsList> batchCollectGoods(String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("collect_goods", str);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.BATCH_COLLECT_GOODS_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, GoodsList.class).get();
    }

    public ApiResponse<CategoryListResponse> queryUserCategories() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.USER_CAT_URL);
        return new RequestBuilder(request, CategoryListResponse.class).get();

    }

    /**
     * user_cat_id goes in as a boxed Integer, and the reply is parsed as CategoryListResponse.
     */
    public ApiResponse<CategoryListResponse> addUserCategory(int userCatId) {
        HashMap hashMap = new HashMap();
        hashMap.put("user_cat_id", userCatId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ADD_USER_CAT_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, CategoryListResponse.class).get();
    }

    /**
     * Sends no parameters, and the reply from USER_CAT_GOODS_URL is parsed as GoodsList.
     */
    public ApiResponse<GoodsList> queryUserCategoryGoods() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.USER_CAT_GOODS_URL);
        return new RequestBuilder(request, GoodsList.class).get();
    }
}
