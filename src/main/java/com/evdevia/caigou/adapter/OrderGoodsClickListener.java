/*
 * Opens the goods detail screen for the order goods entry at the stored position, starting it from
 * the adapter's context with the item's goods id as an extra under the key goodsId.
 */
package com.evdevia.caigou.adapter;

import android.content.Intent;
import android.view.View;

import com.evdevia.caigou.ui.V2_GoodsDetailsFragmentActivity;

class OrderGoodsClickListener implements View.OnClickListener {
    final OrderGoodsAdapter adapter;
    private final int position;

    OrderGoodsClickListener(OrderGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
                Intent intent = new Intent(adapter.context, V2_GoodsDetailsFragmentActivity.class);
                // String.valueOf turns the id into a String whatever its declared type, so the
                // receiving screen must read this extra as a String.
                intent.putExtra("goodsId", String.valueOf(adapter.goods.get(position).getGoods_id()));
                adapter.context.startActivity(intent);
    }
}
