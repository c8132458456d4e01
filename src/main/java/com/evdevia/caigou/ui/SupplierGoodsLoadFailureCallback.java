/*
 * Failure handler for loading supplier goods: it shows the content view and logs the exception's
 * toString(), and does not touch the list view.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class SupplierGoodsLoadFailureCallback implements Callback<Exception> {
    final SupplierGoodsActivity activity;

    SupplierGoodsLoadFailureCallback(SupplierGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
        activity.showContent();
        Logger.log(result.toString());
    }
}
