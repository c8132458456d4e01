/*
 * Adapter cancel-click listener that forwards the clicked order to
 * BuyerCenterOrderActivity.confirmOrder. A null item is ignored.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.adapter.BuyerCenterOrderAdapter;
import com.evdevia.caigou.model.OrderItem;

class OrderCancelListener implements BuyerCenterOrderAdapter.OnCancelClickListener {
    final BuyerCenterOrderActivity activity;

    OrderCancelListener(BuyerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelClick(OrderItem item) {
        if (item == null)
            return;
        // The numeric id is turned into a string by concatenation, so order id 42 is passed as
        // "42".
        activity.confirmOrder(item.getOrder_id() + "");
    }
}
