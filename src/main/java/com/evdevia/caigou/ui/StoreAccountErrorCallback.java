/*
 * Receives the exception when loading the payout account fails; the handler shows no message and
 * logs nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class StoreAccountErrorCallback implements Callback<Exception> {
    final StoreIncomeActivity activity;

    StoreAccountErrorCallback(StoreIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
    }
}
