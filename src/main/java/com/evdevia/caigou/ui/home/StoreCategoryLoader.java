package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.UserApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CategoryListResponse;

import java.util.concurrent.Callable;

/**
 * Callable for the store tab's categories. Each call runs UserApi.queryCategories with the
 * fragment's context, and exceptions propagate out of call().
 */
class StoreCategoryLoader implements Callable<ApiResponse<CategoryListResponse>> {
    final StoreFragment fragment;

    StoreCategoryLoader(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ApiResponse<CategoryListResponse> call() throws Exception {
        return loadCategories();
    }

    public ApiResponse<CategoryListResponse> loadCategories() throws Exception {
        return new UserApi(fragment.context).queryCategories();
    }
}
