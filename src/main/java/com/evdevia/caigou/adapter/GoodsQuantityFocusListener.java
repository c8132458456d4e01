/*
 * Commits a typed cart quantity when its EditText loses focus, reporting it to the adapter's
 * quantityListener with the goods at the captured position.
 */
package com.evdevia.caigou.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class GoodsQuantityFocusListener implements View.OnFocusChangeListener {
    final CartGoodsAdapter adapter;
    private final int position;

    GoodsQuantityFocusListener(CartGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus && adapter.quantityListener != null){
            // The cast requires this listener to be set only on an EditText.
            EditText editText = (EditText)v;
            String quantity = editText.getText().toString();
            // Empty text is reported as quantity 1. Other text goes through Integer.parseInt, so
            // "05" becomes 5, and text that is not a whole number makes it throw
            // NumberFormatException.
            if(TextUtils.isEmpty(quantity)){
                adapter.quantityListener.onQuantityChanged(adapter.goods.get(position), 1);
            }else{
                adapter.quantityListener.onQuantityChanged(adapter.goods.get(position),
                        Integer.parseInt(quantity.toString()));
            }
        }
    }
}
