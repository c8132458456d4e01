/*
 * Single callback that hands over one store's CartItem2 group to settle.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.model.CartItem2;

/**
 * 按店铺结算
 */
public interface OnCartGoodsChangeListener {
    public void openStoreOrder(CartItem2 store);
}
