/*
 * Once the index load completes, hands control to the activity's initData and ignores the Void
 * result.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class IndexLoadCallback implements Callback<Void> {
    final V2_IndexActivity activity;

    IndexLoadCallback(V2_IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        activity.initData();

    }
}
