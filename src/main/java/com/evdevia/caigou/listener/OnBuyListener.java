/*
 * Single callback that hands over the chosen CartItem to buy at once.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.model.CartItem;

/**
 * 立即购买
 */
public interface OnBuyListener {
    public void onBuy(CartItem spec);
}
