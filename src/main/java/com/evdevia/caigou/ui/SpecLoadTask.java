/*
 * Callable that adds one spec to the cart through CartApi, storing the reply in the activity's
 * goodsResult field and returning null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.model.CartItem;

import java.util.concurrent.Callable;

class SpecLoadTask implements Callable {
    final V3_SearchResultFragmentActivity activity;
    private final CartItem spec;

    SpecLoadTask(V3_SearchResultFragmentActivity activity, CartItem spec) {
        this.activity = activity;
        this.spec = spec;
    }

    @Override
    public Object call() throws Exception {
        return loadSpec();
    }

    public Void loadSpec() throws Exception {
        // When spec is null, no request is made and goodsResult keeps whatever value it held
        // before.
        if (spec != null) {
            CartApi api = new CartApi(activity.context);
            // The quantity is fixed at 1 for each call.
            activity.goodsResult = api.addCartItem(spec.getSpec_id(), 1);
        }
        return null;
    }
}
