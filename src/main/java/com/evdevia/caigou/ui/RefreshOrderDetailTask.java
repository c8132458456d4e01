/*
 * Callable that runs BuyerCenterOrderDetailActivity.onDataEmpty on whatever thread executes call,
 * then returns null.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class RefreshOrderDetailTask implements Callable<Void> {
    final BuyerCenterOrderDetailActivity activity;

    RefreshOrderDetailTask(BuyerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return refreshOrderDetail();
    }

    public Void refreshOrderDetail() throws Exception {
        activity.onDataEmpty();
        return null;
    }
}
