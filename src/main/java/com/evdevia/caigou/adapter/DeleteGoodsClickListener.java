package com.evdevia.caigou.adapter;

import android.view.View;

import com.evdevia.caigou.model.CartGoods;

class DeleteGoodsClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    private final CartGoods goods;

    DeleteGoodsClickListener(CartExpandableAdapter adapter, CartGoods goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        // Sets the captured goods' quantity to 0 and reports it, which deletes the goods. Nothing
        // happens while no quantity listener is set.
        if(adapter.quantityListener != null){
            goods.setQuantity(0);
            adapter.quantityListener.onQuantityChanged(goods, 0);
        }
    }
}
