/*
 * Fills InterestCategoryActivity's category list from the load response and refreshes its adapter
 * on success. Every status other than FAIL or SUCCESS, NOT_LOGIN included, goes to promptLogin.
 * FAIL shows the server message and the no_record empty text.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.CategoryListResponse;
import com.evdevia.caigou.task.Callback;

import java.util.Iterator;

class InterestCategoryCallback implements Callback<ApiResponse<CategoryListResponse>> {
    final InterestCategoryActivity activity;

    InterestCategoryCallback(InterestCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<CategoryListResponse> response) {
        switch (response.getStatus()) {
            case NOT_LOGIN:
            default:
                activity.promptLogin();
                break;

            case FAIL:
                activity.showMessage(response.getMessage());
                activity.showEmptyTextRes(R.string.no_record);
                break;

            case SUCCESS:
                // The list is cleared before adding, so a repeated load replaces the list instead
                // of duplicating it; getData must be non-null here.
                activity.categories.clear();
                activity.categories.addAll(response.getData().getCat_list());
                // When not logged in, every category is marked collected (is_collect 1), so the
                // whole list shows as chosen.
                if (!activity.isLoggedIn()) {
                    for (Iterator iterator = activity.categories.iterator(); iterator.hasNext();) {
                        Category category = (Category) iterator.next();
                        category.setIs_collect(1);
                    }
                }
                activity.adapter.notifyDataSetChanged();
                activity.hideLoading();
                break;
        }
    }
}
