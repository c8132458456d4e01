/*
 * Error callback for a quantity change; onResult drops the exception without logging it or
 * touching the activity.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class CartQuantityErrorCallback implements Callback<Exception> {
    final CartActivity activity;

    CartQuantityErrorCallback(final CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Exception exception) {
    }
}
