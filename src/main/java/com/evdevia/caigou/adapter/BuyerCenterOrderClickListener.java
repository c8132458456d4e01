/*
 * Click handler for one BuyerCenterOrderAdapter row. It passes the order at its fixed position to
 * the adapter's acceptListener.onPayClick, and does nothing while that callback is null.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

class BuyerCenterOrderClickListener implements View.OnClickListener {
    final BuyerCenterOrderAdapter adapter;
    private final int position;

    BuyerCenterOrderClickListener(BuyerCenterOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.acceptListener != null) {
            adapter.acceptListener.onPayClick(adapter.orders.get(position));
        }
    }
}
