/*
 * Dialog button handler that restarts the category walk. It sets categoryIndex back to 0, so
 * CategoryPickListener's next pick clears categoryName and begins a new path.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class CategoryResetListener implements DialogInterface.OnClickListener {
    final GoodsAddActivity activity;

    CategoryResetListener(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        // 清空选择
        activity.defaultCategoryId = "0";
        activity.categoryIndex = 0;
    }
}
