/*
 * Does nothing with the Exception passed to it, so no error is shown and no field changes.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class ModifyErrorCallback implements Callback<Exception> {
    final SellerCenterOrderDetailActivity activity;

    ModifyErrorCallback(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
