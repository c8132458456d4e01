/*
 * Swallows the Exception it receives: nothing is displayed and the activity is left as it was.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class DetailErrorCallback implements Callback<Exception> {
    final SellerCenterOrderDetailActivity activity;

    DetailErrorCallback(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
