/*
 * Single callback that hands over the Goods item whose collect state flips.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.model.Goods;

/**
 * 收藏/取消收藏
 */
public interface CartListener {
    public void toggleCollect(Goods goods);
}
