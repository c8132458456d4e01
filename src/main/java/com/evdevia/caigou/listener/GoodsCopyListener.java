/*
 * Single callback that hands over the Goods item the user chose to copy.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.model.Goods;

/**
 * 复制商品
 */
public interface GoodsCopyListener {
    public void onCopy(Goods goods);
}
