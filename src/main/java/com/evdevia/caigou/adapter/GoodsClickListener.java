package com.evdevia.caigou.adapter;

import android.view.View;

class GoodsClickListener implements View.OnClickListener {
    final GoodsAdapter adapter;
    private final int position;

    GoodsClickListener(GoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Forwards the goods at this position to the add-to-cart listener, if one is set.
        if(adapter.collectListener != null){
            adapter.collectListener.addToCart(adapter.goods.get(position));
        }
    }
}
