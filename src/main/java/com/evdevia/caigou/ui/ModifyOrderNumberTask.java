/*
 * Builds an OrderItem holding only the numeric order id, tracking number and courier name, and
 * submits it through OrderApi2's changeInvoiceNo. The call method always returns null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;
import com.evdevia.caigou.model.OrderItem;
import java.util.concurrent.Callable;

/**
 * Sends the changed courier and tracking number and stores the reply in activity.orderDetail for
 * ModifyOrderNumberCallback.
 */
class ModifyOrderNumberTask implements Callable<Void> {
    final SellerCenterOrderDetailActivity activity;
    private final String shippingName;
    private final String shipNumber;

    ModifyOrderNumberTask(SellerCenterOrderDetailActivity activity, String shippingName, String shipNumber) {
        this.activity = activity;
        this.shippingName = shippingName;
        this.shipNumber = shipNumber;
    }

    @Override
    public Void call() throws Exception {
        return modifyOrderNumber();
    }

    public Void modifyOrderNumber() throws Exception {
        OrderApi2 orderApi = new OrderApi2(activity);
        OrderItem order = new OrderItem();
        // orderId is held as a String and parsed here, so "1024" becomes 1024. An empty or
        // non-numeric id throws NumberFormatException out of call.
        order.setOrder_id(Integer.parseInt(activity.orderId));
        // The tracking number maps to invoice_no and the courier name to invoice_name.
        order.setInvoice_no(shipNumber);
        order.setInvoice_name(shippingName);
        activity.orderDetail = orderApi.changeInvoiceNo(order);
        return null;
    }
}
