/*
 * Drives the stub server over HTTP as a buyer and a seller. setUp logs both in and takes order 1
 * from the cart through to seller confirmation, and each test continues from that state on a
 * server started fresh for it and stopped afterwards. Every request goes through call(), which
 * posts a form to /api/<name> and parses the reply as a JSON object, so tests read messages and
 * data fields straight from the server's answers.
 */
package com.evdevia.caigou.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SellerServerTest {

    private StubServer server;
    private String buyer;
    private String seller;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed to start(); call() reaches the server only through baseUrl(), so the
        // tests assume no fixed port.
        server = StubServer.start(0);
        // Login is the only call made without a session; the session_id it returns is the sid that
        // every later call for that user sends.
        buyer = call(null, "login", "username", "buyer", "password", "123456")
                .getAsJsonObject("data").getAsJsonObject("login_user").get("session_id").getAsString();
        seller = call(null, "login", "username", "seller", "password", "123456")
                .getAsJsonObject("data").getAsJsonObject("login_user").get("session_id").getAsString();
        // The buyer orders 2 x 89.00 (+10.00 shipping) cash on delivery, the seller confirms it.
        call(buyer, "cart_add", "spec_id", "401", "quantity", "2");
        call(buyer, "order_submit", "address_id", "1", "pay_id", "4");
        call(buyer, "cashier_pay", "order_id", "1", "payment_id", "4");
        call(seller, "seller_order_confirm", "order_id", "1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() throws Exception {
        // The seller ships and finishes order 1 and binds a payout account before withdrawing; the
        // replies to these three calls are not checked.
        call(seller, "seller_order_shipped", "order_id", "1");
        call(seller, "seller_order_finished", "order_id", "1");
        call(seller, "settlement_account", "type", "2", "alipay_card", "seller@example.com", "password", "123456");

        // 200 is above the order's 188.00 total (2 × 89.00 + 10.00), and the server answers with a
        // refusal message.
        JsonObject over = call(seller, "settlement_add", "money", "200");
        assertEquals("提现金额超过可提现余额", over.get("message").getAsString());
        JsonObject ok = call(seller, "settlement_add", "money", "150");
        // The asserted 38.00 equals 188.00 less the 150.00 withdrawn.
        assertEquals(38.0, ok.getAsJsonObject("data").get("transaction_amount").getAsDouble(), 0.001);
    }

    @Test
    public void shippingChangesTheBuyersOrder() throws Exception {
        call(buyer, "cart_add", "spec_id", "201", "quantity", "1");
        // This second order takes id 2, since setUp already placed order 1.
        call(buyer, "order_submit", "address_id", "1", "pay_id", "1", "surplus", "100");
        assertEquals("请输入物流单号", call(seller, "seller_order_shipped", "order_id", "2").get("message").getAsString());

        call(seller, "seller_order_shipped", "order_id", "2", "invoice_no", "SF1001", "invoice_name", "顺丰速运");
        // Only the first entry in the buyer's list is read, so the test expects order 2 to be
        // listed first.
        JsonObject order = call(buyer, "order_list", "page", "1").getAsJsonObject("data").getAsJsonArray("orders")
                .get(0).getAsJsonObject();
        assertEquals("已发货", order.get("orderStatus").getAsString());
        assertEquals("SF1001", order.get("invoice_no").getAsString());
    }

    private JsonObject call(String sid, String name, String... kv) throws Exception {
        StringBuilder form = new StringBuilder(sid == null ? "" : "sid=" + sid);
        // kv holds name/value pairs at even/odd indexes, and only the values are URL-encoded, so
        // names must already be form-safe; an odd count ends in an out-of-bounds exception.
        for (int i = 0; i < kv.length; i += 2) {
            form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + "/api/" + name))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        // A reply that is not a JSON object makes getAsJsonObject throw.
        return JsonParser.parseString(body).getAsJsonObject();
    }
}
