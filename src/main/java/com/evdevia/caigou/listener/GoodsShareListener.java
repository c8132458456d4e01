/*
 * Single callback that hands over the Goods item to share.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.model.Goods;

/**
 * 分享商品
 */
public interface GoodsShareListener {
    public void onShare(Goods goods);
}
