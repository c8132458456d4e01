/*
 * Settle button handler: it passes the store at the captured group index to the cart adapter's
 * settleListener to open that store's order. Without a listener the click is ignored.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

class SettleClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    private final int groupPosition;

    SettleClickListener(CartExpandableAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        if(adapter.settleListener != null){
            adapter.settleListener.openStoreOrder(adapter.stores.get(groupPosition));
        }
    }
}
