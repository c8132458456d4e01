/*
 * Click handler for one V2_BuyerOrderAdapter row. It sends BuyerOrderAction.Evaluate with the
 * order found at its stored position at click time, and does nothing when no listener has been set
 * on the adapter.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

import com.evdevia.caigou.enums.BuyerOrderAction;

class BuyerOrderEvaluateListener implements View.OnClickListener {
    final V2_BuyerOrderAdapter adapter;
    private final int position;

    BuyerOrderEvaluateListener(V2_BuyerOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onOrderAction(BuyerOrderAction.Evaluate, adapter.orders.get(position));
        }
    }
}
