/*
 * Applies the category response to the store tab. Success replaces the store list, refreshes its
 * adapter, marks the fragment loaded and hides loading; failure hides loading and shows the server
 * message. Other statuses change nothing.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.UserApi;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CategoryListResponse;

class StoreCategoryCallback implements Callback<ApiResponse<CategoryListResponse>> {
    final StoreFragment fragment;

    StoreCategoryCallback(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<CategoryListResponse> data) {
        switch (data.getStatus()) {
            case FAIL:
                fragment.hideLoading();
                fragment.showMessage(data.getMessage());
                break;
            case SUCCESS:
                fragment.storeList.clear();
                fragment.storeList.addAll(data.getData().getCat_list());
                fragment.storeAdapter.notifyDataSetChanged();
                // After the view updates, the response is stored through saveCachedCategories.
                fragment.loaded = true;
                fragment.hideLoading();
                // A new UserApi is built on the fragment's context for this save; the store list
                // was already filled from the same response.
                new UserApi(fragment.context).saveCachedCategories(data.getData());
                break;
        }
    }
}
