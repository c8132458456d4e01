/*
 * Callable that runs BuyerCenterOrderActivity.loadMore and returns null.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class RefreshOrdersTask implements Callable<Void> {
    final BuyerCenterOrderActivity activity;

    RefreshOrdersTask(BuyerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return refreshOrders();
    }

    public Void refreshOrders() throws Exception {
        // loadMore runs on the thread that executes call, not necessarily on the main thread.
        activity.loadMore();
        return null;
    }
}
