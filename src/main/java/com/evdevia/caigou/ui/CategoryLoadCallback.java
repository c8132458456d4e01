/*
 * Turns the category response stored in the activity's categoryCall field into UI state: failure
 * shows the server message, success keeps the list, and no stored response shows a toast.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class CategoryLoadCallback implements Callback<Void> {
    final V2_CategoryActivity activity;

    CategoryLoadCallback(V2_CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.categoryCall != null) {
            switch (activity.categoryCall.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.categoryCall.getMessage());
                    break;
                case SUCCESS:
                    if (activity.categoryCall.getData() != null) {
                        activity.categories = activity.categoryCall.getData();
                    }
                    break;
            }
        } else {
            ToastUtil.show(activity.context, "加载商品分类失败");
        }
        // Reached on every path, so the view is built even when loading failed.
        activity.initData();
    }
}
