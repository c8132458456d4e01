/*
 * Plus button for a cart goods row: it writes the goods quantity plus one into the row's EditText,
 * so 2 becomes 3, with no upper bound. It then notifies the adapter's selectListener with the
 * goods, if one is set.
 */
package com.evdevia.caigou.adapter;

import android.view.View;
import android.widget.EditText;

class QuantityPlusListener implements View.OnClickListener {
    final CartGoodsAdapter adapter;
    private final EditText quantityEdit;
    private final int position;

    QuantityPlusListener(CartGoodsAdapter adapter, EditText quantityEdit, int position) {
        this.adapter = adapter;
        this.quantityEdit = quantityEdit;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        quantityEdit.setText(String.valueOf(adapter.goods.get(position).getQuantity() + 1));
        if(adapter.selectListener != null){
            adapter.selectListener.onGoodsSelected(adapter.goods.get(position));
        }
    }
}
