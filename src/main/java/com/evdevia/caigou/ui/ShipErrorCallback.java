/*
 * Ignores the Exception handed to it: nothing appears on screen and no field of the activity
 * changes.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class ShipErrorCallback implements Callback<Exception> {
    final SellerCenterOrderDetailActivity activity;

    ShipErrorCallback(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
