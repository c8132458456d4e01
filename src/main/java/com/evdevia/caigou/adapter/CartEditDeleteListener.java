package com.evdevia.caigou.adapter;

import android.view.View;

class CartEditDeleteListener implements View.OnClickListener {
    final CartEditAdapter adapter;
    private final int position;

    CartEditDeleteListener(CartEditAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Forwards the goods at this position to the collect toggle, if one is set.
        if(adapter.deleteListener != null){
            adapter.deleteListener.toggleCollect(adapter.goods.get(position));
        }
    }
}
