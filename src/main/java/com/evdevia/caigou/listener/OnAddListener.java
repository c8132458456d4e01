/*
 * Single callback that hands over the Goods item to add.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.model.Goods;

/**
 * 价格关注
 */
public interface OnAddListener {
    public void onAdd(Goods goods);
}
