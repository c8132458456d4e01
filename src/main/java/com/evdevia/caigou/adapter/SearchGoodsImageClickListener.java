/*
 * Passes a click to the SearchGoodsAdapter's buyListener together with the ImageView fixed at
 * construction, which need not be the clicked view, and the goods entry at the stored position;
 * with no listener set the click does nothing.
 */
package com.evdevia.caigou.adapter;

import android.view.View;
import android.widget.ImageView;

class SearchGoodsImageClickListener implements View.OnClickListener {
    final SearchGoodsAdapter adapter;
    private final int position;
    private final ImageView imageView;

    SearchGoodsImageClickListener(SearchGoodsAdapter adapter, ImageView imageView,int position) {
        this.adapter = adapter;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        if (adapter.buyListener != null) {
            adapter.buyListener.onBuyClick(imageView,adapter.goods.get(position));
        }
    }
}
