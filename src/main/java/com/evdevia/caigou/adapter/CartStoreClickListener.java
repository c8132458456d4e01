/*
 * Click handler for a store row in the cart store list. It passes the store at the captured
 * position to the adapter's storeListener, and does nothing while none is set.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

class CartStoreClickListener implements View.OnClickListener {
    final CartStoreAdapter adapter;
    private final int position;

    CartStoreClickListener(CartStoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.storeListener != null){
            adapter.storeListener.onStoreClick(adapter.stores.get(position));
        }
    }
}
