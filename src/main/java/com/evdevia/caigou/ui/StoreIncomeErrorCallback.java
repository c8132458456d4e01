/*
 * Receives the exception when loading store income fails; the handler shows no message and logs
 * nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class StoreIncomeErrorCallback implements Callback<Exception> {
    final StoreIncomeActivity activity;

    StoreIncomeErrorCallback(StoreIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
    }
}
