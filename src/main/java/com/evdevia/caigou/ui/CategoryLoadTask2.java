/*
 * Fetches the categories of the activity's store and stores the whole response in categoryCall,
 * returning nothing; readers of that field must wait until call finishes.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserApi;

import java.util.concurrent.Callable;

class CategoryLoadTask2 implements Callable {
    final V2_CategoryActivity activity;

    CategoryLoadTask2(V2_CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return loadCategory();
    }

    public Void loadCategory() throws Exception {
        activity.categoryCall = new UserApi(activity.context).queryCategoriesOfStore(activity.storeId);
        return null;
    }
}
