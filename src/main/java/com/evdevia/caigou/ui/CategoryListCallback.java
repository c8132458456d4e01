/*
 * Presents the result that was left in categoryListResult. A successful list opens the category
 * picker dialog, and a failure shows the server message. A missing result shows a fixed toast.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.CategoryListResponse;

import java.util.List;

class CategoryListCallback implements Callback<Void> {
    final GoodsAddActivity activity;

    CategoryListCallback(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void incoming) {
        // Null means no response was stored, and that case gets the generic toast instead of a
        // status message.
        if (activity.categoryListResult != null) {
            switch (activity.categoryListResult.getStatus()) {
                case SUCCESS:
                    // A SUCCESS with no data or no cat_list opens no dialog and shows nothing.
                    if (activity.categoryListResult.getData() != null && activity.categoryListResult.getData().getCat_list() != null) {
                        List<Category> categoryList = activity.categoryListResult.getData().getCat_list();
                        activity.showCategoryDialog(categoryList);
                    }
                    break;
                case FAIL:
                    activity.showMessage(activity.categoryListResult.getMessage());
                    break;
            }
        } else {
            ToastUtil.show(activity.getApplicationContext(), "获取分类信息失败");
        }
    }
}
