/*
 * Adds one unit of the given spec to the cart for the promotion screen and stores the server
 * response in the activity's cartItemsResponse, which PromotionAddCartCallback reads; call just
 * delegates to addToCart.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.CartItem;

import java.util.concurrent.Callable;

class PromotionAddCartTask implements Callable<Void> {
    private final CartItem spec;
    final V2_PromotionActivity activity;

    PromotionAddCartTask(V2_PromotionActivity activity,CartItem spec) {
        this.activity = activity;
        this.spec = spec;
    }

    @Override
    public Void call() throws Exception {
        return addToCart();
    }

    public Void addToCart() throws Exception {
        // With a null spec no request is sent and cartItemsResponse keeps whatever value it
        // already held.
        if (spec != null) {
            CartApi api = new CartApi(this.activity.context);
            this.activity.cartItemsResponse = api.addCartItem(spec.getSpec_id(), 1);
        }

        return null;
    }
}
