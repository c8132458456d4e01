/*
 * Row click listener for a CartFragment list; onItemClick has an empty body, so a tap triggers
 * nothing here.
 */
package com.evdevia.caigou.ui.home;

import android.view.View;
import android.widget.AdapterView;

class CartItemClickListener implements AdapterView.OnItemClickListener {
    final CartFragment fragment;

    CartItemClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
