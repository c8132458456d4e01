/*
 * Adapter pay-click listener that opens CashierActivity for the clicked order. The item must be
 * non-null because its id is read directly.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;

import com.evdevia.caigou.adapter.BuyerCenterOrderAdapter;
import com.evdevia.caigou.model.OrderItem;

class OrderPayListener implements BuyerCenterOrderAdapter.OnPayClickListener {
    final BuyerCenterOrderActivity activity;

    OrderPayListener(BuyerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayClick(OrderItem item) {
        Bundle bundle = new Bundle();
        // The id is passed as an int under the key "orderId", so the receiving screen has to read
        // it with that key and type.
        bundle.putInt("orderId", item.getOrder_id());
        activity.startPageWithExtras(CashierActivity.class, bundle);
    }
}
