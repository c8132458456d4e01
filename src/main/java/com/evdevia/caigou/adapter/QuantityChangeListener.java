/*
 * Relays EditNumber changes for one cart goods to the cart adapter's quantityListener.
 */
package com.evdevia.caigou.adapter;

import com.evdevia.caigou.model.CartGoods;
import com.evdevia.caigou.widgets.EditNumber;

/**
 * Writes edited numbers straight into the captured goods object and reports them.
 */
class QuantityChangeListener implements EditNumber.OnNumberChangedListener {
    final CartExpandableAdapter adapter;
    private final CartGoods goods;

    QuantityChangeListener(CartExpandableAdapter adapter, CartGoods goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onNumberChanged(int number) {
        // A number equal to the current quantity is skipped, so setting 3 on goods already at 3
        // reports nothing. The goods is updated before the callback so the listener sees the new
        // value.
        if(adapter.quantityListener != null && goods.getQuantity() != number){
            goods.setQuantity(number);
            adapter.quantityListener.onQuantityChanged(goods, number);
        }
    }
}
