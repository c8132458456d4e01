/*
 * Wraps the activity's loadOrder as a Callable; call runs it on the current thread, returns null,
 * and propagates any exception.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class RefreshOrderTask implements Callable<Void> {
    final SellerCenterOrderDetailActivity activity;

    RefreshOrderTask(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return refreshOrder();
    }

    public Void refreshOrder() throws Exception {
        activity.loadOrder();
        return null;
    }
}
