/*
 * Minus button for a cart goods row: it lowers the quantity shown in the row's EditText by one,
 * then notifies the adapter's clickListener with the goods.
 */
package com.evdevia.caigou.adapter;

import android.view.View;
import android.widget.EditText;

class QuantityMinusListener implements View.OnClickListener {
    final CartGoodsAdapter adapter;
    private final int position;
    private final EditText quantityEdit;

    QuantityMinusListener(CartGoodsAdapter adapter, int position, EditText quantityEdit) {
        this.adapter = adapter;
        this.position = position;
        this.quantityEdit = quantityEdit;
    }

    @Override
    public void onClick(View v) {
        // The shown quantity never drops below 1 here: at 1 the text is left alone, and at 4 it
        // becomes 3. Only the text changes; this listener does not touch the goods object.
        if(adapter.goods.get(position).getQuantity() > 1){
            quantityEdit.setText(String.valueOf(adapter.goods.get(position).getQuantity() - 1));
        }
        // The callback runs even when the quantity was not lowered.
        if(adapter.clickListener != null){
            adapter.clickListener.onGoodsClick(adapter.goods.get(position));
        }
    }
}
