/*
 * Adapts loadNextPage to Callable: call runs it on the calling thread, returns null, and lets any
 * exception propagate.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class RefreshGoodsTask implements Callable<Void> {
    final SellerGoodsActivity activity;

    RefreshGoodsTask(SellerGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return refreshGoods();
    }

    public Void refreshGoods() throws Exception {
        activity.loadNextPage();
        return null;
    }
}
