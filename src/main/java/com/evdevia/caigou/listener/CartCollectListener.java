/*
 * Single callback that carries the Goods item whose deletion was confirmed.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.model.Goods;

/**
 * 删除购物车商品
 */
public interface CartCollectListener {
    public void confirmDelete(Goods goods);
}
