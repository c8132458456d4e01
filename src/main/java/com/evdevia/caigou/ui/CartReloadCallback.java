/*
 * Completion callback that redraws the cart screen through updateViews; its Void result carries no
 * data.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class CartReloadCallback implements Callback<Void> {
    final CartActivity activity;

    CartReloadCallback(final CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Void result) {
        activity.updateViews();
    }
}
