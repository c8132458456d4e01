package com.evdevia.caigou.seller;

import android.content.Context;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.api.OrderApi;
import com.evdevia.caigou.api.OrderApi2;
import com.evdevia.caigou.api.OrderApi4;
import com.evdevia.caigou.api.PaymentApi;
import com.evdevia.caigou.model.Invoice;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.model.OrderDetail;
import com.evdevia.caigou.model.OrderItem;
import com.evdevia.caigou.model.OrderRequest;
import com.evdevia.caigou.model.PayParams;

import org.robolectric.RuntimeEnvironment;

/**
 * Orders placed by the buyer through the app's own api classes, as the cart and the checkout do,
 * after which the seller is logged in again.
 */
class BuyerOrders {

    /** Puts the spec in the cart and checks out with the given payment; "balance" pays it in full. */
    static int place(String specId, int quantity, String payCode) {
        Context context = RuntimeEnvironment.getApplication();
        // Every step below runs as the buyer. The seller is logged in again before returning, so
        // callers carry on as the seller.
        Host.login("buyer");
        new CartApi(context).addCartItem(specId, quantity);
        // Only the consignee of this checkout is used, for the order submitted below.
        OrderDetail checkout = new OrderApi(context).checkout(null, null, 0, null).getData();
        PayParams pay = null;
        // Keeps the last payment whose code matches. With no match, pay stays null and the
        // cash-on-delivery branch below fails on it.
        for (PayParams p : new OrderApi(context).getPayments().getData().getPayments()) {
            pay = p.getPay_code().equals(payCode) ? p : pay;
        }
        OrderRequest request = new OrderRequest();
        // A balance order carries 300 of surplus; every other code carries none.
        request.setSurplus(payCode.equals("balance") ? 300 : 0);
        int id = new OrderApi(context).submitOrder(new Order(), checkout.getConsignee(), pay, new Invoice(), request, null, null, 0, null)
                .getData().getOrderInfo().getOrder_id();
        // Only cash-on-delivery orders get a payment confirmation here; the others stay as
        // submitted.
        if (payCode.equals("cod")) {
            new PaymentApi(context).confirmPayment(id, String.valueOf(pay.getPay_id()), null);
        }
        Host.login("seller");
        return id;
    }

    /** A cash-on-delivery order the seller confirms, ships and finishes through OrderApi2, as the order list does. */
    static int finished(String specId, int quantity) {
        int id = place(specId, quantity, "cod");
        OrderApi2 api = new OrderApi2(RuntimeEnvironment.getApplication());
        // Confirm, ship and finish run in this order, as the seller's order list drives them.
        api.confirmOrder(String.valueOf(id));
        OrderItem order = new OrderItem();
        order.setOrder_id(id);
        // ship takes an OrderItem, and only its id is set.
        api.ship(order);
        api.finishOrder(String.valueOf(id), "");
        return id;
    }

    /** The buyer's newest order as the buyer's order list shows it; the seller is logged in again. */
    static OrderItem buyersView() {
        Host.login("buyer");
        // Item 0 of page 1 is taken as the newest order; an empty page throws here.
        OrderItem order = new OrderApi4(RuntimeEnvironment.getApplication()).queryOrderPage(1).getData().getOrders().get(0);
        Host.login("seller");
        return order;
    }
}
