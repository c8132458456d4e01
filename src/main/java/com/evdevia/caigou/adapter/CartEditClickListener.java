package com.evdevia.caigou.adapter;

import android.view.View;

class CartEditClickListener implements View.OnClickListener {
    final CartEditAdapter adapter;
    private final int position;

    CartEditClickListener(CartEditAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Forwards the goods at this position to the delete confirmation, if one is set.
        if(adapter.collectListener != null){
            adapter.collectListener.confirmDelete(adapter.goods.get(position));
        }
    }
}
