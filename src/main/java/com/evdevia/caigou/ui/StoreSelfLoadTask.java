/*
 * Runs the activity's loadMore when the task is called and returns null. StoreSelfLoadCallback
 * then reads the activity's goodsResponse.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class StoreSelfLoadTask implements Callable<Void> {
    final StoreSelfActivity activity;

    StoreSelfLoadTask(StoreSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return loadStoreSelf();
    }

    public Void loadStoreSelf() throws Exception {
        activity.loadMore();
        return null;
    }
}
