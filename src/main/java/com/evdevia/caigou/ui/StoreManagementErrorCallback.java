/*
 * Receives the exception when loading store management data fails; the handler shows no message
 * and logs nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class StoreManagementErrorCallback implements Callback<Exception> {
    final StoreManagementActivity activity;

    StoreManagementErrorCallback(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
    }
}
