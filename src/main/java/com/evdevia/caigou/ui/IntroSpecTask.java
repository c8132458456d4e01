/*
 * Adds the selected spec to the cart in the quantity read from quantityInput, storing the response
 * in specListCallback.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.CartApi;

import java.util.concurrent.Callable;

class IntroSpecTask implements Callable {
    final V2_GoodsDetailsIntroFragment fragment;

    IntroSpecTask(V2_GoodsDetailsIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() throws Exception {
        return loadSpec();
    }

    public Void loadSpec() throws Exception {
        // Without a selected spec no request is made and specListCallback keeps its current value.
        if (fragment.selectedSpec != null) {
            fragment.specListCallback = new CartApi(fragment.context).addCartItem(fragment.selectedSpec.getSpec_id(), fragment.quantityInput.getNumber());
        }
        return null;
    }
}
