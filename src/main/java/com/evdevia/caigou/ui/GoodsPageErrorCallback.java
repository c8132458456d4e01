/*
 * Receives an exception from a goods page load and ignores it, so refreshLayout is not completed
 * on this path.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class GoodsPageErrorCallback implements Callback<Exception> {
    final GoodsManagementFragmentActivity activity;

    GoodsPageErrorCallback(GoodsManagementFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
