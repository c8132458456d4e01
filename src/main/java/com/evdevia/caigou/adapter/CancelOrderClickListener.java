/*
 * Click handler for a seller order row: if the adapter has an order-action listener, it reports a
 * Cancel action for the order at the captured position. Otherwise the click is ignored.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

import com.evdevia.caigou.enums.OrderAction;

class CancelOrderClickListener implements android.view.View.OnClickListener {
    final V2_SellerOrderAdapter adapter;
    private final int position;

    CancelOrderClickListener(V2_SellerOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null){
            adapter.listener.onOrderAction(OrderAction.Cancel, adapter.orders.get(position));
        }
    }
}
