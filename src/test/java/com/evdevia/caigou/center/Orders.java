package com.evdevia.caigou.center;

import android.content.Context;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.api.OrderApi;
import com.evdevia.caigou.api.OrderApi2;
import com.evdevia.caigou.model.Invoice;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.model.OrderDetail;
import com.evdevia.caigou.model.OrderItem;
import com.evdevia.caigou.model.OrderRequest;
import com.evdevia.caigou.model.PayParams;

import org.robolectric.RuntimeEnvironment;

/**
 * Orders the buyer places through the app's own api classes, as the cart and the checkout screen
 * do; the buyer stays logged in.
 */
class Orders {

    /** Puts the spec in the cart and submits the checkout with the first payment method (balance), nothing paid yet. */
    static int place(String specId, int quantity) {
        // A balance of zero means nothing is paid when the order is placed.
        return submit(specId, quantity, 0);
    }

    /** As place, using this much of the balance at checkout (all that is due pays the order). */
    static int placePaid(String specId, int quantity, float surplus) {
        return submit(specId, quantity, surplus);
    }

    private static int submit(String specId, int quantity, float surplus) {
        Context context = RuntimeEnvironment.getApplication();
        new CartApi(context).addCartItem(specId, quantity);
        OrderApi api = new OrderApi(context);
        // The consignee from checkout is the address the order ships to.
        OrderDetail checkout = api.checkout(null, null, 0, null).getData();
        // Index 0 is the first payment method the server lists.
        PayParams pay = api.getPayments().getData().getPayments().get(0);
        OrderRequest request = new OrderRequest();
        request.setSurplus(surplus);
        // The server's order id is returned, for cancelBySeller and ship.
        return api.submitOrder(new Order(), checkout.getConsignee(), pay, new Invoice(), request, null, null, 0, null)
                .getData().getOrderInfo().getOrder_id();
    }

    /** The seller cancels the order, as the seller's order screen does; the buyer is logged in again. */
    static void cancelBySeller(int orderId) {
        // Login switches the session. The buyer is restored so later calls in the test still run
        // as the buyer.
        Host.login("seller");
        new OrderApi2(RuntimeEnvironment.getApplication()).cancelOrder(String.valueOf(orderId), "", "缺货");
        Host.login("buyer");
    }

    /** The seller ships the order, as the seller's order screen does; the buyer is logged in again. */
    static void ship(int orderId) {
        Context context = RuntimeEnvironment.getApplication();
        Host.login("seller");
        OrderItem order = new OrderItem();
        order.setOrder_id(orderId);
        order.setInvoice_no("SF1001");
        order.setInvoice_name("顺丰速运");
        // The order carries only its id plus the tracking number and carrier name.
        new OrderApi2(context).ship(order);
        Host.login("buyer");
    }
}
