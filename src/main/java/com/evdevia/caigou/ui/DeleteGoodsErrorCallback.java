/*
 * When the delete request throws, this hides the loading indicator on
 * GoodsManagementFragmentActivity and logs the exception's toString text; the list is not
 * reloaded.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class DeleteGoodsErrorCallback implements Callback<Exception> {
    final GoodsManagementFragmentActivity activity;

    DeleteGoodsErrorCallback(GoodsManagementFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception ex) {
        activity.hideLoading();
        Logger.log(ex.toString());
    }
}
