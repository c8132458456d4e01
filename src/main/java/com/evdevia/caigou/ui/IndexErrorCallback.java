/*
 * Discards index-load exceptions; nothing is shown and the activity's data fields stay as they
 * were.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class IndexErrorCallback implements Callback<Exception> {
    final V2_IndexActivity activity;

    IndexErrorCallback(V2_IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
