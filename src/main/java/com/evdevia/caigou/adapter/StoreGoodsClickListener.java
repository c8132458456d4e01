/*
 * Click handler for one StoreGoodsAdapter row. It hands the row's ImageView, together with the
 * goods item at its fixed position, to the adapter's onBuyClick callback, and does nothing while
 * that callback is null.
 */
package com.evdevia.caigou.adapter;

import android.view.View;
import android.widget.ImageView;

class StoreGoodsClickListener implements View.OnClickListener {
    final StoreGoodsAdapter adapter;
    private final ImageView image;
    private final int position;

    StoreGoodsClickListener(StoreGoodsAdapter adapter, ImageView image, int position) {
        this.adapter = adapter;
        this.image = image;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onBuyClick(image, adapter.goods.get(position));
        }
    }
}
