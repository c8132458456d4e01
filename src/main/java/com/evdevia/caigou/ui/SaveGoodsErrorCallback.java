/*
 * Ignores an exception from a GoodsAddActivity save: no result is set and the screen stays open.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class SaveGoodsErrorCallback implements Callback<Exception> {
    final GoodsAddActivity activity;

    SaveGoodsErrorCallback(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
