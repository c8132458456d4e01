/*
 * Single callback that hands over the Goods item to put in the cart.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.model.Goods;

/**
 * 加入购物车
 */
public interface GoodsActionListener {
    public void addToCart(Goods goods);
}
