/*
 * Fetches the cart list for V2_CartActivity: call() delegates to fetchCart, which builds a CartApi
 * from the activity's context and returns its queryCartList response unchanged.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartItem2;

import java.util.List;
import java.util.concurrent.Callable;

class CartListCallable implements Callable<ApiResponse<List<CartItem2>>> {
    final V2_CartActivity activity;

    CartListCallable(V2_CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<List<CartItem2>> call() throws Exception {
        return fetchCart();
    }

    public ApiResponse<List<CartItem2>> fetchCart() throws Exception {
        // A new CartApi is created on each call, so no API object is kept between requests.
        CartApi cartApi = new CartApi(activity.context);
        return cartApi.queryCartList();
    }
}
