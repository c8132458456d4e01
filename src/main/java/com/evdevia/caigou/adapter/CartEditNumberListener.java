/*
 * Relays number changes from a CartEditNumber widget in a cart edit row to the adapter's
 * numberListener, paired with the goods at the captured position. Without a numberListener the
 * change is dropped.
 */
package com.evdevia.caigou.adapter;

import com.evdevia.caigou.widgets.CartEditNumber;

class CartEditNumberListener implements CartEditNumber.OnNumberChangedListener {
    final CartEditAdapter adapter;
    private final int position;

    CartEditNumberListener(CartEditAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onNumberChanged(int number) {
        if(adapter.numberListener != null){
            adapter.numberListener.onQuantityChanged(adapter.goods.get(position), number);
        }
    }
}
