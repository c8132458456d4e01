/*
 * Handles taps in the left list of a CategoryPopupWindow: it records and highlights the tapped
 * top-level category and switches the right list to that category's children.
 */
package com.evdevia.caigou.widgets;

import android.view.View;
import android.widget.AdapterView;

import com.evdevia.caigou.adapter.GoodsCategoryAdapter;
import com.evdevia.caigou.model.Category;

import java.util.List;

class LeftCategoryClickListener implements AdapterView.OnItemClickListener {
    final CategoryPopupWindow popup;

    LeftCategoryClickListener(CategoryPopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        popup.leftPosition = position;
        popup.categoryAdapter.setSelectedPosition(position);
        // Invalidating the data set makes the left list redraw, so the highlight moves to the new
        // row.
        popup.categoryAdapter.notifyDataSetInvalidated();

        List<Category> nextCategories = popup.categories.get(position).getCats();
        // A new adapter is built on every tap, so the right list starts without the earlier
        // highlight.
        GoodsCategoryAdapter adapter = new GoodsCategoryAdapter(popup.context, nextCategories);
        popup.rightListView.setAdapter(adapter);
    }
}
