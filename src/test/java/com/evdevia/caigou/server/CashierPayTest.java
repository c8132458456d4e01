/*
 * Talks to a StubServer over plain HTTP. It logs in as the buyer, puts spec 401 in the cart and
 * submits an order. It then pays the order at the cashier, first with a wrong password and then
 * with the right one, reading the balance and order status after each try. The session id from
 * login goes back as a cookie on every later call.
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

import org.junit.Test;

/** Paying by balance takes the login password: a wrong one moves no money and leaves the order unpaid. */
public class CashierPayTest {

	@Test
	public void balancePaysOnlyWithThePassword() throws Exception {
		StubServer server = StubServer.start(0);
		// The finally block stops the server even when an assertion fails.
		try {
			String sid = post(server, "login", "", "username=buyer&password=123456").getAsJsonObject("data")
					.getAsJsonObject("login_user").get("session_id").getAsString();
			post(server, "cart_add", sid, "spec_id=401&quantity=1");
			int orderId = post(server, "order_submit", sid, "address_id=1&pay_id=1&delivery_time=x")
					.getAsJsonObject("data").getAsJsonObject("order").get("order_id").getAsInt();

			assertEquals("FAIL", post(server, "cashier_pay", sid, "order_id=" + orderId + "&payment_id=1&vfc=654321")
					.get("status").getAsString());
			// A refused payment leaves the balance at 500.00 and the order awaiting payment.
			assertEquals("￥500.00", cashier(server, sid, orderId).get("account").getAsString());
			assertEquals("待付款", cashier(server, sid, orderId).getAsJsonObject("order").get("order_status").getAsString());

			assertEquals("SUCCESS", post(server, "cashier_pay", sid, "order_id=" + orderId + "&payment_id=1&vfc=123456")
					.get("status").getAsString());
			// The accepted payment takes 500.00 − 401.00 = 99.00 off the balance and moves the
			// order on to awaiting shipment.
			assertEquals("￥401.00", cashier(server, sid, orderId).get("account").getAsString());
			assertEquals("待发货", cashier(server, sid, orderId).getAsJsonObject("order").get("order_status").getAsString());
		} finally {
			server.stop();
		}
	}

	private static JsonObject cashier(StubServer server, String sid, int orderId) throws Exception {
		// Reads the data of the order detail page, which holds both the account balance text and
		// the order.
		return post(server, "order_detail_page", sid, "order_id=" + orderId).getAsJsonObject("data");
	}

	private static JsonObject post(StubServer server, String name, String sid, String form) throws Exception {
		// Each call POSTs form data to /api/<name>; the session id is URL-encoded into the ECS_ID
		// cookie, and login sends it empty.
		HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + "/api/" + name + "?"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.header("Cookie", "ECS_ID=" + URLEncoder.encode(sid, StandardCharsets.UTF_8))
				.POST(HttpRequest.BodyPublishers.ofString(form)).build();
		String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
		// The body must parse as a JSON object; getAsJsonObject throws otherwise.
		return JsonParser.parseString(body).getAsJsonObject();
	}
}
