/*
 * Callable for BuyerCenterOrderActivity that does no work. Its call finishes at once and returns
 * null, so the callback paired with it runs without any background result.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class NoOpTask implements Callable<Void> {
    final BuyerCenterOrderActivity activity;

    NoOpTask(BuyerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return fetchNothing();
    }

    public Void fetchNothing() throws Exception {
        return null;
    }
}
