/*
 * Forwards a goods click from a store's nested goods list to the CartStoreAdapter's
 * goodsClickListener, and drops it while none is set.
 */
package com.evdevia.caigou.adapter;

import com.evdevia.caigou.model.CartGoods;

class CartStoreDeleteListener implements CartGoodsAdapter.OnGoodsClickListener {
    final CartStoreAdapter adapter;

    CartStoreDeleteListener(CartStoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGoodsClick(CartGoods goods) {
        if(adapter.goodsClickListener != null){
            adapter.goodsClickListener.onGoodsClick(goods);
        }
    }
}
