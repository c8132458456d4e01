/*
 * Click handler for a buyer order row. It passes the order at the captured position to the
 * adapter's payListener as a cancel click, and does nothing while no payListener is set.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

class BuyerOrderClickListener implements View.OnClickListener {
    final BuyerCenterOrderAdapter adapter;
    private final int position;

    BuyerOrderClickListener(BuyerCenterOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.payListener != null){
            adapter.payListener.onCancelClick(adapter.orders.get(position));
        }
    }
}
