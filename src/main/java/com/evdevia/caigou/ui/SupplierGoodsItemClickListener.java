/*
 * Opens the goods detail page for a tapped list row and passes the row id in a Bundle under the
 * key goodsId.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class SupplierGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final SupplierGoodsActivity activity;


    SupplierGoodsItemClickListener(SupplierGoodsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The long row id is narrowed to int, so the adapter's getItemId must return the goods id,
        // in int range, for the right page to open.
        bundle.putInt("goodsId", (int) id);

        activity.startPageWithExtras(GoodsDetailActivity.class, bundle);
    }
}
