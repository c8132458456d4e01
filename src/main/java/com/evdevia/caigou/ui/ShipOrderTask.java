/*
 * Fills a fresh OrderItem with only the order id, tracking number and courier name, and sends it
 * through OrderApi2's ship. The call method always returns null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;
import com.evdevia.caigou.model.OrderItem;
import java.util.concurrent.Callable;

/**
 * Ships the order with the courier and tracking number and stores the reply in activity.orderDetail for ShipOrderCallback.
 */
class ShipOrderTask implements Callable<Void> {
    final SellerCenterOrderDetailActivity activity;
    private final String shippingName;
    private final String shipNumber;

    ShipOrderTask(SellerCenterOrderDetailActivity activity, String shippingName, String shipNumber) {
        this.activity = activity;
        this.shippingName = shippingName;
        this.shipNumber = shipNumber;
    }

    @Override
    public Void call() throws Exception {
        return shipOrder();
    }

    public Void shipOrder() throws Exception {
        OrderApi2 orderApi = new OrderApi2(activity);
        OrderItem order = new OrderItem();
        // The String orderId is parsed to int, for example "1024" to 1024. An empty or non-numeric
        // value throws NumberFormatException out of call before any request is made.
        order.setOrder_id(Integer.parseInt(activity.orderId));
        // invoice_no receives the tracking number and invoice_name the courier name.
        order.setInvoice_no(shipNumber);
        order.setInvoice_name(shippingName);
        activity.orderDetail = orderApi.ship(order);
        return null;
    }
}
