/*
 * Callable whose execute does no work and returns null, so running it yields only completion and
 * never throws.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class OrderDetailEmptyTask implements Callable<Void> {
    final BuyerCenterOrderDetailActivity activity;

    OrderDetailEmptyTask(final BuyerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    public Void execute() throws Exception {
        return null;
    }

    @Override
    public Void call() throws Exception {
        return this.execute();
    }
}
