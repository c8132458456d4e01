/*
 * Hands the SellerGoodsAdapter goods entry at the stored position to copyListener on click, looked
 * up at click time, and ignores the click while no listener is set.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

class SellerGoodsSecondClickListener implements View.OnClickListener {
    final SellerGoodsAdapter adapter;
    private final int position;

    SellerGoodsSecondClickListener(SellerGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.copyListener != null) {
            adapter.copyListener.onCopy(adapter.goods.get(position));
        }
    }
}
