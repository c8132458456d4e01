/*
 * Hands the SellerGoodsAdapter goods entry at the stored position to editListener on click, looked
 * up at click time, and ignores the click while no listener is set.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

class SellerGoodsClickListener implements View.OnClickListener {
    final SellerGoodsAdapter adapter;
    private final int position;

    SellerGoodsClickListener(SellerGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.editListener != null) {
            adapter.editListener.onEdit(adapter.goods.get(position));
        }
    }
}
