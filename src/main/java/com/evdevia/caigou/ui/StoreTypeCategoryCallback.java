/*
 * Fills the parent-category spinner of the store-type screen from the user's category response. On
 * SUCCESS the activity's storeTypes list is replaced by the returned cat_list and bound to
 * parentSpinner through a new ArrayAdapter. FAIL shows the message and the no-record text, and
 * every other status asks the user to log in.
 */
package com.evdevia.caigou.ui;

import android.widget.ArrayAdapter;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.CategoryListResponse;
import com.evdevia.caigou.task.Callback;

class StoreTypeCategoryCallback implements Callback<ApiResponse<CategoryListResponse>> {
    final StoreTypeActivity activity;


    StoreTypeCategoryCallback(StoreTypeActivity activity) {
        this.activity = activity;
    }


    @Override
    @SuppressWarnings("unchecked")
    public void onResult(ApiResponse<CategoryListResponse> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                // Clearing first keeps a repeated load from appending the same categories twice;
                // the list is changed in place.
                activity.storeTypes.clear();
                activity.storeTypes.addAll(result.getData().getCat_list());
                //父分类选择器需要
                final ArrayAdapter<Category> parentAdapter = new ArrayAdapter<>(activity.context, android.R.layout.simple_spinner_item, activity.storeTypes);
                parentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                activity.parentSpinner.setAdapter(parentAdapter);
                activity.hideLoading();
                break;
            case FAIL:
                activity.showMessage(result.getMessage());
                activity.showEmptyTextRes(R.string.no_record);
                break;
            // Any status other than SUCCESS or FAIL, such as a not-logged-in result, leads to
            // promptLogin().
            default:
                activity.promptLogin();
                break;
        }

    }
}
