/*
 * Checks stock for the goods id, entered quantity and selected spec via OrderApi, storing the
 * response in goodsCallback for IntroStockCallback.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi;

import java.util.concurrent.Callable;

class IntroStockTask implements Callable {
    final V2_GoodsDetailsIntroFragment fragment;

    IntroStockTask(V2_GoodsDetailsIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() throws Exception {
        return loadStock();
    }

    public Void loadStock() throws Exception {
        // With no spec selected no check runs, and goodsCallback keeps its prior value.
        if (fragment.selectedSpec != null) {
            fragment.goodsCallback = new OrderApi(fragment.context).checkStock(fragment.goodsId, fragment.quantityInput.getNumber(), fragment.selectedSpec.getSpec_id());
        }
        return null;
    }
}
