/*
 * Forwards a tap in the list of a SortPopupWindow2 to its SortSelectListener, passing the
 * GoodsQuery at the tapped position.
 */
package com.evdevia.caigou.widgets;

import android.view.View;
import android.widget.AdapterView;

import com.evdevia.caigou.model.GoodsQuery;

class SortItemClickListener implements AdapterView.OnItemClickListener {
    final SortPopupWindow2 popup;

    SortItemClickListener(SortPopupWindow2 popupWindow) {
        this.popup = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // The popup is not dismissed here, and without a listener the tap does nothing.
        if (popup.listener != null) {
            GoodsQuery category = popup.sorts.get(position);
            popup.listener.onSortSelected(category);
        }
    }
}
