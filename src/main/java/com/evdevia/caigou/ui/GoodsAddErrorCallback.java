/*
 * Receives an exception from a GoodsAddActivity task and ignores it, because onResult has an empty
 * body.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class GoodsAddErrorCallback implements Callback<Exception> {
    final GoodsAddActivity activity;

    GoodsAddErrorCallback(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
