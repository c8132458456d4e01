/*
 * Opens the goods detail screen for one row of a buyer order's goods list.
 */
package com.evdevia.caigou.adapter;

import android.content.Intent;
import android.view.View;

import com.evdevia.caigou.ui.V2_GoodsDetailsFragmentActivity;

class BuyerOrderGoodsClickListener implements View.OnClickListener {
    final BuyerOrderGoodsAdapter adapter;
    private final int position;

    BuyerOrderGoodsClickListener(BuyerOrderGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, V2_GoodsDetailsFragmentActivity.class);
        // The goods id is sent as a string extra under "goodsId". The goods is looked up in the
        // adapter's list when the click happens, so the captured index must still be in range.
        intent.putExtra("goodsId", String.valueOf(adapter.goods.get(position).getGoods_id()));
        adapter.context.startActivity(intent);
    }
}
