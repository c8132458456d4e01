/*
 * Receives an Exception and ignores it, showing nothing and leaving the detail activity's state
 * unchanged.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class CollectErrorCallback implements Callback<Exception> {
    final SellerCenterOrderDetailActivity activity;

    CollectErrorCallback(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
