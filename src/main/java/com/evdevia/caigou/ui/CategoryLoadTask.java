/*
 * Passes its result through the shared categoryListResult field rather than its return value,
 * which is null every time. CategoryListCallback reads that field afterward.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserApi;

import java.util.concurrent.Callable;

/**
 * Loads the categories under the currently selected defaultCategoryId.
 */
class CategoryLoadTask implements Callable {
    final GoodsAddActivity activity;

    CategoryLoadTask(GoodsAddActivity activity) {
        this.activity = activity;
    }

    public Void call() throws Exception {
        activity.categoryListResult = new UserApi(activity).queryMyGoodsCategories(activity.defaultCategoryId);
        return null;
    }
}
