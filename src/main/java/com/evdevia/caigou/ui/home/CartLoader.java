/*
 * Background task for the cart page: each call builds a new CartApi on the fragment's context and
 * returns its cart summary, letting any exception propagate out of call().
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

class CartLoader implements Callable<ApiResponse<GoodsList>> {
    final CartFragment fragment;

    CartLoader(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ApiResponse<GoodsList> call() throws Exception {
        return loadCart();
    }

    public ApiResponse<GoodsList> loadCart() throws Exception {
        return new CartApi(fragment.context).queryCartSummary();
    }
}
