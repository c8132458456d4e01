/*
 * Forwards a click to the GoodsAdapter's addListener with the goods entry at the position captured
 * at construction; the entry is read at click time, and clicks are ignored while no listener is
 * set.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

class GoodsItemClickListener implements View.OnClickListener {
    final GoodsAdapter goodsAdapter;
    private final int position;

    GoodsItemClickListener(GoodsAdapter goodsAdapter, int position) {
        this.goodsAdapter = goodsAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (goodsAdapter.addListener != null) {
            goodsAdapter.addListener.onAdd(goodsAdapter.goods.get(position));
        }
    }
}
