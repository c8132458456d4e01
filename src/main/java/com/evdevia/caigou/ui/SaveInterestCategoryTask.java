/*
 * Builds a comma-joined string of the cat_id of every category whose is_collect is above zero,
 * sends it through UserApi.editCollectCategories and returns that response.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.CategoryListResponse;

import java.util.Iterator;
import java.util.concurrent.Callable;

class SaveInterestCategoryTask implements Callable {
    final InterestCategoryActivity activity;

    SaveInterestCategoryTask(InterestCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return saveInterestCategories();
    }

    public ApiResponse<CategoryListResponse> saveInterestCategories() throws Exception {
        String interestIds = "";
        Iterator iterator = activity.categories.iterator();
        // Ids 3 and 7 marked collected give "3,7,", because every id is followed by a comma; with
        // none marked the string stays empty and is still sent.
        do {
            if (!iterator.hasNext()) {
                break;
            }
            Category category = (Category) iterator.next();
            if (category.getIs_collect() > 0) {
                interestIds = (new StringBuilder(String.valueOf(interestIds))).append(category.getCat_id()).append(",").toString();
            }
        } while (true);
        return (new UserApi(activity.context)).editCollectCategories(interestIds);
    }
}
