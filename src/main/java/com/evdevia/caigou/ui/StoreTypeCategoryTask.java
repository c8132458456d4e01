/*
 * Loads the categories the user may deal in. call() delegates to load(), which creates a UserApi
 * on the activity context and returns queryUserCategories(). The response type is the one
 * StoreTypeCategoryCallback accepts.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CategoryListResponse;

import java.util.concurrent.Callable;

/**
 * 加载用户的可经营品种
 */
class StoreTypeCategoryTask implements Callable<ApiResponse<CategoryListResponse>> {
    final StoreTypeActivity activity;

    StoreTypeCategoryTask(StoreTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<CategoryListResponse> call() throws Exception {
        return load();
    }

    /**
     * @return 获取用户的可选品种列表
     * @throws Exception
     */
    public ApiResponse<CategoryListResponse> load() throws Exception {
        // A new UserApi is made for each load; its exceptions pass through to the caller of
        // call().
        final UserApi userApi = new UserApi(activity.context);
        return userApi.queryUserCategories();
    }
}
