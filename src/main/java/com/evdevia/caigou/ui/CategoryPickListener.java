/*
 * Handles a tap in the category dialog and builds a path of chosen categories one level at a time.
 * Each pick appends its name to categoryName and makes it both the new parent id and the current
 * categoryId. It then calls chooseCategory to go one level deeper.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

import com.evdevia.caigou.model.Category;

import java.util.List;

class CategoryPickListener implements DialogInterface.OnClickListener {
    final GoodsAddActivity activity;
    private final List categories;

    CategoryPickListener(GoodsAddActivity activity, List categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        // At categoryIndex 0 the path starts over and the old name is cleared. For example, after
        // a reset, picking "A" then "B" gives categoryName "AB" and categoryIndex 2.
        if (activity.categoryIndex == 0) {
            activity.categoryName = "";
            activity.defaultCategoryId = "0";
        }
        // id is the position of the tapped dialog item, so categories must be in the same order as
        // the dialog's items.
        activity.defaultCategoryId = "" + ((Category) categories.get(id)).getCat_id();
        activity.categoryName += ((Category) categories.get(id)).getCat_name();
        activity.categoryIndex++;
        Category temp = (Category) categories.get(id);

        activity.categoryId = activity.defaultCategoryId;

        activity.chooseCategory();
        dialogInterface.dismiss();
    }
}
