/*
 * Submits the category chosen in the child spinner as a user category: load() casts the spinner's
 * selected item to Category and sends its cat_id through UserApi.addUserCategory.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.CategoryListResponse;

import java.util.concurrent.Callable;

/**
 * 以所选分类请求用户品种
 */
class StoreTypeSubCategoryTask implements Callable<ApiResponse<CategoryListResponse>> {
    final StoreTypeActivity activity;

    StoreTypeSubCategoryTask(StoreTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<CategoryListResponse> call() throws Exception {
        return load();
    }

    public ApiResponse<CategoryListResponse> load() throws Exception {
        final UserApi userApi = new UserApi(activity.context);
        // With nothing selected, getSelectedItem() returns null and getCat_id() throws, so the
        // exception leaves call(). An item that is not a Category fails the cast.
        return userApi.addUserCategory(((Category) activity.childSpinner.getSelectedItem()).getCat_id());
    }
}
