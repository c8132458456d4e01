/*
 * Callable wrapper that runs the activity's fetchCart; its Void result carries nothing, and
 * exceptions from fetchCart propagate out of call().
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class CartRefreshTask implements Callable<Void> {
    final CartActivity activity;

    CartRefreshTask(final CartActivity activity) {
        this.activity = activity;
    }

    public Void execute() throws Exception {
        this.activity.fetchCart();
        return null;
    }

    @Override
    public Void call() throws Exception {
        return this.execute();
    }
}
