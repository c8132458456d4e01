/*
 * Hands the SellerGoodsAdapter goods entry at the stored position to shareListener on click,
 * looked up at click time, and ignores the click while no listener is set.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

class SellerGoodsThirdClickListener implements View.OnClickListener {
    final SellerGoodsAdapter adapter;
    private final int position;

    SellerGoodsThirdClickListener(SellerGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.shareListener != null) {
            adapter.shareListener.onShare(adapter.goods.get(position));
        }
    }
}
