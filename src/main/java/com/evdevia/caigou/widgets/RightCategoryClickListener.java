/*
 * Handles taps in the right list of a CategoryPopupWindow: it records and highlights the tapped
 * child and then, if a listener is set, reports the matching Category.
 */
package com.evdevia.caigou.widgets;

import android.view.View;
import android.widget.AdapterView;

import com.evdevia.caigou.adapter.GoodsCategoryAdapter;
import com.evdevia.caigou.model.Category;

import java.util.List;

class RightCategoryClickListener implements AdapterView.OnItemClickListener {
    final CategoryPopupWindow popup;

    RightCategoryClickListener(CategoryPopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        popup.rightPosition = position;
        // The highlight moves in the right list, whose adapter is the one clicked.
        GoodsCategoryAdapter rightAdapter = (GoodsCategoryAdapter) parent.getAdapter();
        rightAdapter.setSelectedPosition(position);
        rightAdapter.notifyDataSetInvalidated();

        if (popup.listener != null) {
            // The child is looked up through leftPosition, so leftPosition must point at the
            // top-level category whose children fill the right list. For example, left 1 and right
            // 3 report categories[1].getCats()[3].
            List<Category> nextCategories = popup.categories.get(popup.leftPosition).getCats();
            Category category = nextCategories.get(popup.rightPosition);
            popup.listener.onCategorySelected(category);
        }
    }
}
