/*
 * Builds the shopping-cart HTTP calls. Each method fills a HashMap of parameters and attaches it
 * to a fresh ApiRequest, either as form fields or as a query string, with a URL from ApiUrls. It
 * then hands the request and a target type to RequestBuilder and returns the ApiResponse that its
 * post() or get() yields. The only shared state is the Context given to the constructor: every
 * request is built from it, and it is also used to read the session id through UserPrefs. No
 * method depends on another having run first.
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
import com.evdevia.caigou.model.CartAddRequest;
import com.evdevia.caigou.model.CartItem2;
import com.evdevia.caigou.model.CartResponse;
import com.evdevia.caigou.model.GoodsList;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public class CartApi extends BaseApi {
    private Context context;

    public CartApi(Context context) {
        this.context = context;
    }

    /**
     * Posts the session id as the only form field to CART_URL. The list-typed result comes from
     * CartListToken, because a Class literal cannot express List<CartItem2>.
     */
    public ApiResponse<List<CartItem2>> queryCartList() {
        HashMap hashMap = new HashMap();
        hashMap.put("sid", UserPrefs.getSid(context));

        ApiRequest request = new ApiRequest(context);
        request.setContext(context);
        request.setUrl(ApiUrls.CART_URL);
        request.setFormParams(hashMap);

        Type type = new CartListToken(this).getType();
        // The cast is needed because a reflective Type, unlike a Class, gives the compiler no type
        // argument for the returned ApiResponse.
        return (ApiResponse<List<CartItem2>>) new RequestBuilder(request, type).post();
    }

    /**
     * Sends rec_id and number as boxed Integers in the form body, with no sid, and reads the reply
     * through CartRecordPageToken as a list.
     */
    public ApiResponse<List<CartItem2>> updateCartQuantity(int recId, int number) {
        HashMap hashMap = new HashMap();
        hashMap.put("rec_id", recId);
        hashMap.put("number", number);

        ApiRequest request = new ApiRequest(context);
        request.setContext(context);
        request.setUrl(ApiUrls.CART_UPDATE_ONE_URL);
        request.setFormParams(hashMap);

        Type type = new CartRecordPageToken(this).getType();
        return (ApiResponse<List<CartItem2>>) new RequestBuilder(request, type).post();
    }

    //添加商品到购物车
    public ApiResponse<List<CartItem2>> addCartItem(String specId, int priceId) {
        // Both values are turned into Strings before they go in the form, and the second argument
        // is sent under the key quantity. A call with ("12", 3) posts spec_id=12 and quantity=3,
        // and a null specId becomes the text null.
        HashMap hashMap = new HashMap();
        hashMap.put("spec_id", String.valueOf(specId));
        hashMap.put("quantity", String.valueOf(priceId));

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.CART_ADD_URL);
        request.setFormParams(hashMap);

        Type type = new CartItemAddToken(this).getType();
        return (ApiResponse<List<CartItem2>>) new RequestBuilder(request, type).post();
    }

    /**
     * Takes no parameters and posts a bare request to CART_NUMBER_URL, parsing the reply straight
     * into CartResponse.
     */
    public ApiResponse<CartResponse> queryCartCount() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.CART_NUMBER_URL);
        return new RequestBuilder(request, CartResponse.class).post();
    }

    public ApiResponse<List<CartItem2>> dropCartRecord(int id) {
        HashMap hashMap = new HashMap();
        hashMap.put("rec_id", String.valueOf(id));

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.CART_DROP_URL);
        request.setFormParams(hashMap);

        Type type = new CartRecordToken(this).getType();
        return (ApiResponse<List<CartItem2>>) new RequestBuilder(request, type).post();
    }

    /**
     * This one is a GET, so item_id and type travel in the query string. addFavorite(7, "goods")
     * requests item_id=7 and type=goods.
     */
    public ApiResponse<List<CartItem2>> addFavorite(int itemId, String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("item_id", String.valueOf(itemId));
        hashMap.put("type", str);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.FAVORITE_ADD_URL);
        request.setQueryParams(hashMap);

        Type type = new CartTypeToken(this).getType();
        return (ApiResponse<List<CartItem2>>) new RequestBuilder(request, type).get();
    }

    /**
     * Serializes the whole request object with Gson, URL-encodes it as UTF-8 and posts it as the
     * goods field next to sid. It goes to the same CART_ADD_URL that addCartItem uses.
     */
    public ApiResponse<GoodsList> submitCart(CartAddRequest cartAddRequest) {
        String str = "";
        try {
            str = URLEncoder.encode(new Gson().toJson(cartAddRequest), "UTF-8");
            Logger.log(new Gson().toJson(cartAddRequest));
        } catch (Exception e) {
            Logger.log(e.getLocalizedMessage());
        }
        HashMap hashMap = new HashMap();
        hashMap.put("sid", UserPrefs.getSid(context));
        hashMap.put("goods", str);

        ApiRequest request = new ApiRequest(context);
        request.setContext(context);
        request.setUrl(ApiUrls.CART_ADD_URL);
        request.setFormParams(hashMap);
        return new RequestBuilder(request, GoodsList.class).post();
    }

    public ApiResponse<GoodsList> removeCartRecord(int id) {
        HashMap hashMap = new HashMap();
        // Unlike dropCartRecord, this drop call sends the key "id" in a GET query rather than
        // "rec_id" in a POST form.
        hashMap.put("id", id);

        ApiRequest request = new ApiRequest(context);
        request.setContext(context);
        request.setUrl(ApiUrls.CART_DROP_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, GoodsList.class).get();
    }

    /**
     * Same form fields and URL as updateCartQuantity, but the reply is parsed as one GoodsList.
     */
    public ApiResponse<GoodsList> updateCartRecord(int recId, int number) {
        HashMap hashMap = new HashMap();
        hashMap.put("rec_id", recId);
        hashMap.put("number", number);

        ApiRequest request = new ApiRequest(context);
        request.setContext(context);
        request.setUrl(ApiUrls.CART_UPDATE_ONE_URL);
        request.setFormParams(hashMap);
        return new RequestBuilder(request, GoodsList.class).post();
    }

    public ApiResponse<GoodsList> queryCartSummary() {
        HashMap hashMap = new HashMap();
        hashMap.put("sid", UserPrefs.getSid(context));
        // "type=goods" asks for the cart as one GoodsList rather than queryCartList's list by store.
        hashMap.put("type", "goods");

        ApiRequest request = new ApiRequest(context);
        request.setContext(context);
        request.setUrl(ApiUrls.CART_URL);
        request.setFormParams(hashMap);

        // The GoodsList type comes through CartSummaryToken, so the result must be cast back to
        // ApiResponse<GoodsList>.
        Type type = new CartSummaryToken(this).getType();
        return (ApiResponse<GoodsList>) new RequestBuilder(request, type).post();
    }

}
