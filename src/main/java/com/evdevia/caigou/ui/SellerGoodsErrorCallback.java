/*
 * Receives the exception when loading seller goods fails; the handler shows no message and logs
 * nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class SellerGoodsErrorCallback implements Callback<Exception> {
    final SellerGoodsActivity activity;

    SellerGoodsErrorCallback(SellerGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
    }
}
