package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserApi;

import java.util.concurrent.Callable;

/**
 * Loads the categories under the currently selected categoryKey.
 */
class CategoryLoadTask implements Callable {
    final GoodsAddActivity activity;

    CategoryLoadTask(GoodsAddActivity activity) {
        this.activity = activity;
    }

    public Void call() throws Exception {
        activity.brandResult = new UserApi(activity).queryUserByCate(activity.categoryKey);
        return null;
    }
}
