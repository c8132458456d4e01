/*
 * Callable that queries the collected categories through a new UserApi built from activity.context
 * and returns the ApiResponse unchanged. Exceptions from the API propagate out of call, and the
 * task needs no input besides the activity.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CategoryListResponse;

import java.util.concurrent.Callable;

class LoadInterestCategoryTask implements Callable {
    final InterestCategoryActivity activity;

    LoadInterestCategoryTask(InterestCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return loadInterestCategories();
    }

    public ApiResponse<CategoryListResponse> loadInterestCategories() throws Exception {
        return (new UserApi(activity.context)).queryCollectCategories();
    }
}
