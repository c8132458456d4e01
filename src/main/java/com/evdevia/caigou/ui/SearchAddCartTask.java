/*
 * Adds one unit of the given spec to the cart from the search results and stores the server
 * response in cartItemsResponse, which SearchAddCartCallback reads; call just runs addToCart.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.CartItem;

import java.util.concurrent.Callable;

class SearchAddCartTask implements Callable<Void> {
    private final CartItem spec;
    final V2_SearchResultFragmentActivity activity;

    SearchAddCartTask(V2_SearchResultFragmentActivity activity,CartItem spec) {
        this.activity = activity;
        this.spec = spec;
    }

    @Override
    public Void call() throws Exception {
        return addToCart();
    }

    public Void addToCart() throws Exception {
        // A null spec skips the request entirely, leaving the previous cartItemsResponse in place.
        if (spec != null) {
            CartApi api = new CartApi(activity.context);
            activity.cartItemsResponse = api.addCartItem(spec.getSpec_id(), 1);
        }

        return null;
    }
}
