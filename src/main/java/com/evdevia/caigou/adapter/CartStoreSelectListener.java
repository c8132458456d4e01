/*
 * Forwards a goods selection from a store's nested goods list to the CartStoreAdapter's
 * goodsSelectListener, and drops it while none is set.
 */
package com.evdevia.caigou.adapter;

import com.evdevia.caigou.model.CartGoods;

class CartStoreSelectListener implements CartGoodsAdapter.OnGoodsSelectListener {
    final CartStoreAdapter adapter;

    CartStoreSelectListener(CartStoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGoodsSelected(CartGoods goods) {
        if(adapter.goodsSelectListener != null){
            adapter.goodsSelectListener.onGoodsSelected(goods);
        }
    }
}
