/*
 * Opens the goods detail screen for a cart child row, passing the goods id as a string under
 * "goodsId" in a Bundle.
 */
package com.evdevia.caigou.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdevia.caigou.ui.V2_GoodsDetailsFragmentActivity;

class GoodsDetailClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    private final int groupPosition;
    private final int childPosition;

    GoodsDetailClickListener(CartExpandableAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        Intent goodsIntent = new Intent(adapter.context, V2_GoodsDetailsFragmentActivity.class);
        Bundle bundle = new Bundle();
        // The goods is found by group and child index when clicked, so both must be in range of
        // stores. For example, group 1, child 0 reads the first goods of the second store.
        bundle.putString("goodsId", String.valueOf((adapter.stores.get(groupPosition)
                .getGoods().get(childPosition).getGoods_id())));
        goodsIntent.putExtras(bundle);
        adapter.context.startActivity(goodsIntent);
    }
}
