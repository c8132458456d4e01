/*
 * Failure handler for refreshing supplier goods: it stops the list's refresh and load-more
 * indicators first, then shows the content view and logs the exception's toString().
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class SupplierGoodsRefreshFailureCallback implements Callback<Exception> {
    final SupplierGoodsActivity activity;

    SupplierGoodsRefreshFailureCallback(SupplierGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        activity.showContent();
        Logger.log(result.toString());
    }
}
