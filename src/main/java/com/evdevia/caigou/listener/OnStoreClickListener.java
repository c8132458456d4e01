/*
 * Single callback that gives a Goods item together with its new cart quantity.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.model.Goods;

/**
 * 修改购物车商品数量
 */
public interface OnStoreClickListener {
    public void onQuantityChanged(Goods goods, int quantity);
}
