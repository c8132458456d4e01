/*
 * Its only callback is onEdit, which hands over the Goods item to edit.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.model.Goods;

/**
 * 编辑商品
 */
public interface GoodsDeleteListener {
    public void onEdit(Goods goods);
}
