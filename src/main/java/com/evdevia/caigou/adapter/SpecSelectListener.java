/*
 * Records a spec choice on the goods adapter. Each click replaces adapter.selection with a new
 * CartItem whose spec id is the default spec of the goods at the captured position, as a string.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

import com.evdevia.caigou.model.CartItem;

class SpecSelectListener implements android.view.View.OnClickListener {
    final V2_GoodsAdapter adapter;
    private final int position;

    SpecSelectListener(V2_GoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selection = new CartItem();
        adapter.selection.setSpec_id(String.valueOf(adapter.goods.get(position).getDefault_spec()));
    }
}
