/*
 * Exception callback tied to the seller order activity whose onResult has an empty body, so
 * nothing is shown or logged.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class OrderIgnoreErrorCallback implements Callback<Exception> {
    final V2_SellerOrderFragmentActivity activity;

    OrderIgnoreErrorCallback(V2_SellerOrderFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {

    }
}
