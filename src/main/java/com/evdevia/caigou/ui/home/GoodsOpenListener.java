/*
 * Opens the goods detail page when a purchase list row is tapped, passing the row id under the key
 * goodsId. The long id is narrowed to int, keeping its low 32 bits, so an id of 42 arrives as 42.
 */
package com.evdevia.caigou.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evdevia.caigou.ui.GoodsDetailActivity;

class GoodsOpenListener implements AdapterView.OnItemClickListener {
    final PurchaseFragment fragment;

    GoodsOpenListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", (int) id);
        fragment.startPageWithExtras(GoodsDetailActivity.class, bundle);
    }
}
