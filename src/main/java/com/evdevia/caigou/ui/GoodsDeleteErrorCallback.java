/*
 * Receives the exception when a goods deletion fails; the handler shows no message and logs
 * nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class GoodsDeleteErrorCallback implements Callback<Exception> {
    final SellerGoodsActivity activity;

    GoodsDeleteErrorCallback(SellerGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
    }
}
