/*
 * Forwards a quantity change from a store's nested goods list, with the goods and new quantity, to
 * the CartStoreAdapter's goodsQuantityListener, if one is set.
 */
package com.evdevia.caigou.adapter;

import com.evdevia.caigou.model.CartGoods;

class CartStoreQuantityListener implements CartGoodsAdapter.OnQuantityChangeListener {
    final CartStoreAdapter adapter;

    CartStoreQuantityListener(CartStoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onQuantityChanged(CartGoods goods, int quantity) {
        if(adapter.goodsQuantityListener != null){
            adapter.goodsQuantityListener.onQuantityChanged(goods, quantity);
        }
    }
}
