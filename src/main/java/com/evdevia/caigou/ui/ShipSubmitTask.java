/*
 * Callable that sends one OrderItem to OrderApi2.ship and stores the reply in the activity's
 * shared orderResponse, returning null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;
import com.evdevia.caigou.model.OrderItem;

import java.util.concurrent.Callable;

class ShipSubmitTask implements Callable {
    final V2_SellerOrderFragmentActivity activity;
    private final OrderItem order;

    ShipSubmitTask(V2_SellerOrderFragmentActivity activity, OrderItem order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public Object call() throws Exception {
        return shipOrder();
    }

    public Void shipOrder() throws Exception {
        OrderApi2 api = new OrderApi2(activity.context);
        // The order arrives with the fields the confirm dialog set, and the reply replaces any
        // earlier orderResponse.
        activity.orderResponse = api.ship(order);
        return null;
    }
}
