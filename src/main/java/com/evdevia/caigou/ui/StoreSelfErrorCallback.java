/*
 * Receives the exception when loading the store's own goods fails; the handler shows no message
 * and logs nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class StoreSelfErrorCallback implements Callback<Exception> {
    final StoreSelfActivity activity;

    StoreSelfErrorCallback(StoreSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
    }
}
