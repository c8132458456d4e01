/*
 * Sends the edited order through OrderApi2.changeInvoiceNo and stores the response in
 * orderResponse, which SellerOrderUpdateCallback reads; call simply runs updateOrder. The confirm
 * task writes the same field.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;
import com.evdevia.caigou.model.OrderItem;

import java.util.concurrent.Callable;

class SellerOrderUpdateTask implements Callable<Void> {
    private final OrderItem order;
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderUpdateTask(V2_SellerOrderFragmentActivity activity, OrderItem order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public Void call() throws Exception {
        return updateOrder();
    }

    public Void updateOrder() throws Exception {
        OrderApi2 api = new OrderApi2(activity.context);
        activity.orderResponse = api.changeInvoiceNo(order);
        return null;
    }
}
