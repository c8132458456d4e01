package com.evdevia.caigou.adapter;

import android.view.View;

class GoodsSecondaryClickListener implements View.OnClickListener {
    final GoodsAdapter adapter;
    private final int position;

    GoodsSecondaryClickListener(GoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Forwards the goods at this position to the collect toggle, if one is set.
        if(adapter.attentionListener != null){
            adapter.attentionListener.toggleCollect(adapter.goods.get(position));
        }
    }
}
