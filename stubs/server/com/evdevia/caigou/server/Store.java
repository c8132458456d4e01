/*
 * Stand-in for the app's web server (see StubServer): its in-memory store, seeded from seed.json,
 * with the sessions and the SMS codes it has sent. Paths in the seed that start with /img/,
 * /goods/ or /article/ are made absolute on the stand-in's base address when loaded.
 */
package com.evdevia.caigou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Store {

	static final String SEED_RESOURCE = "/com/evdevia/caigou/server/seed.json";
	static final String SEED_FILE = "stubs/server/com/evdevia/caigou/server/seed.json";

	final String base;
	final int defaultCityId;
	final List<JsonObject> regions, brands, categories, suppliers, stores, goods, ads, topics, articles, users;
	/** Seller and content side: uploaded files, withdrawals, wants, suggestions, inbox messages, welcome images. */
	final List<JsonObject> files, settlements, wants, suggestions, messages, welcome;
	/** Buyer side: payment methods, the stores' shipping methods, shop types, orders; checkout settings. */
	final List<JsonObject> payments, shippings, userCats, orders;
	final JsonObject checkout;
	/** path of an uploaded picture -> the upload, served at that path */
	final Map<String, StubServer.Upload> uploads = new HashMap<>();
	/** session id -> user id */
	final Map<String, Integer> sessions = new HashMap<>();
	/** mobile -> the last code sent to it and not yet used */
	final Map<String, String> smsCodes = new HashMap<>();
	private final SecureRandom random = new SecureRandom();

	Store(String base) {
		this.base = base;
		JsonObject seed = absolute(loadSeed()).getAsJsonObject();
		defaultCityId = seed.get("default_city_id").getAsInt();
		regions = list(seed, "regions");
		brands = list(seed, "brands");
		categories = list(seed, "categories");
		suppliers = list(seed, "suppliers");
		stores = list(seed, "stores");
		goods = list(seed, "goods");
		ads = list(seed, "ads");
		topics = list(seed, "topics");
		articles = list(seed, "articles");
		users = list(seed, "users");
		files = list(seed, "files");
		settlements = list(seed, "settlements");
		wants = list(seed, "wants");
		suggestions = list(seed, "suggestions");
		messages = list(seed, "messages");
		welcome = list(seed, "welcome");
		payments = list(seed, "payments");
		shippings = list(seed, "shippings");
		userCats = list(seed, "user_cats");
		orders = list(seed, "orders");
		checkout = seed.has("checkout") ? seed.getAsJsonObject("checkout") : new JsonObject();
	}

	private static JsonElement loadSeed() {
		try (InputStream in = Store.class.getResourceAsStream(SEED_RESOURCE)) {
			if (in != null) {
				return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		try (Reader in = Files.newBufferedReader(Path.of(SEED_FILE), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(in);
		} catch (IOException e) {
			throw new IllegalStateException("seed.json is neither on the class path nor at " + SEED_FILE, e);
		}
	}

	/** Prefixes the base address to every path the data names. */
	private JsonElement absolute(JsonElement e) {
		if (e.isJsonObject()) {
			for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
				m.setValue(absolute(m.getValue()));
			}
		} else if (e.isJsonArray()) {
			JsonArray a = e.getAsJsonArray();
			for (int i = 0; i < a.size(); i++) {
				a.set(i, absolute(a.get(i)));
			}
		} else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
			String s = e.getAsString();
			if (s.startsWith("/img/") || s.startsWith("/goods/") || s.startsWith("/article/")) {
				return new JsonPrimitive(base + s);
			}
		}
		return e;
	}

	private static List<JsonObject> list(JsonObject seed, String key) {
		List<JsonObject> out = new ArrayList<>();
		JsonArray a = seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
		a.forEach(e -> out.add(e.getAsJsonObject()));
		return out;
	}

	// ---------------------------------------------------------------- look-ups

	static JsonObject byId(List<JsonObject> list, String key, Object id) {
		if (id == null) {
			return null;
		}
		for (JsonObject o : list) {
			if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(id))) {
				return o;
			}
		}
		return null;
	}

	static int nextId(List<JsonObject> list, String key) {
		int max = 0;
		for (JsonObject o : list) {
			max = Math.max(max, o.get(key).getAsInt());
		}
		return max + 1;
	}

	static String str(JsonObject o, String key) {
		return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
	}

	static int num(JsonObject o, String key) {
		return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
	}

	static double dbl(JsonObject o, String key) {
		return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
	}

	static String money(double value) {
		return String.format("￥%.2f", value);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** A new user id; suppliers' user ids are taken too. */
	int newUserId() {
		return Math.max(nextId(users, "user_id"), nextId(suppliers, "user_id"));
	}

	JsonObject userById(Integer id) {
		return byId(users, "user_id", id);
	}

	JsonObject userByName(String name) {
		return byId(users, "user_name", name);
	}

	JsonObject userByMobile(String mobile) {
		return byId(users, "mobile_phone", mobile);
	}

	/** The user whose account this platform id is bound to, or null. */
	JsonObject userByPlatform(String platform, String uid) {
		for (JsonObject u : users) {
			JsonObject b = u.getAsJsonObject("bindings");
			if (b != null && b.has(platform) && b.get(platform).getAsString().equals(uid)) {
				return u;
			}
		}
		return null;
	}

	// ---------------------------------------------------------------- sessions and SMS

	String newSession(JsonObject user) {
		byte[] bytes = new byte[16];
		random.nextBytes(bytes);
		String sid = HexFormat.of().formatHex(bytes);
		sessions.put(sid, user.get("user_id").getAsInt());
		return sid;
	}

	/** Of the session ids a request carries, the first one that is live; null if none. */
	String liveSession(String... candidates) {
		for (String sid : candidates) {
			if (sid != null && sessions.containsKey(sid)) {
				return sid;
			}
		}
		return null;
	}

	String sendCode(String mobile) {
		String code = String.format("%06d", random.nextInt(1_000_000));
		smsCodes.put(mobile, code);
		return code;
	}

	/** True if the code is the one sent to this mobile; a matching code is used up. */
	boolean useCode(String mobile, String code) {
		if (code == null || !Objects.equals(smsCodes.get(mobile), code)) {
			return false;
		}
		smsCodes.remove(mobile);
		return true;
	}

	// ---------------------------------------------------------------- orders and balance

	// An order (one store's goods, placed by a buyer) is a record in `orders`:
	//   order_id, order_sn, user_id (the buyer), buyer_name, store_id, seller_name,
	//   status (a code below) and order_status (its label),
	//   goods [{goods_id, spec_id, goods_name, goods_image, specification, price, quantity}],
	//   goods_amount, shipping_fee, discount, surplus (paid from the balance), money_paid (paid
	//   otherwise), order_amount (still due: goods_amount + shipping_fee - discount - surplus - money_paid),
	//   consignee, region_name, address, zipcode, tel, mobile, shipping_id, shipping_name, invoice_no and
	//   invoice_name (the tracking number and courier the seller gives when shipping),
	//   pay_id, pay_code, pay_name, inv_type, inv_payee, inv_content, postscript, delivery_time,
	//   add_time, pay_time, ship_time, finished_time ("" until then),
	//   logs [{operator, log_time, order_status, changed_status, remark}].

	/** Order status codes (the app's OrderStatus.ORDER_ACCEPTED is 20). */
	static final int ORDER_CANCELED = 0, ORDER_SUBMITTED = 10, ORDER_PENDING = 11, ORDER_ACCEPTED = 20,
			ORDER_SHIPPED = 30, ORDER_FINISHED = 40;

	static String statusLabel(int status) {
		return switch (status) {
			case ORDER_PENDING -> "待付款";
			case ORDER_SUBMITTED -> "已提交";
			case ORDER_ACCEPTED -> "待发货";
			case ORDER_SHIPPED -> "已发货";
			case ORDER_FINISHED -> "已完成";
			default -> "已取消";
		};
	}

	/** Moves the order to a status: code, label and the step's time change, and the step is logged. */
	static void setStatus(JsonObject order, int status, String operator, String remark) {
		JsonObject log = new JsonObject();
		log.addProperty("operator", operator);
		log.addProperty("log_time", now());
		log.addProperty("order_status", statusLabel(num(order, "status")));
		log.addProperty("changed_status", statusLabel(status));
		log.addProperty("remark", remark == null ? "" : remark);
		order.getAsJsonArray("logs").add(log);
		order.addProperty("status", status);
		order.addProperty("order_status", statusLabel(status));
		if (status == ORDER_SHIPPED || status == ORDER_FINISHED) {
			order.addProperty(status == ORDER_SHIPPED ? "ship_time" : "finished_time", now());
		}
	}

	/** Sets what is still due from the amounts (after the goods amount, the fee or the discount change). */
	static void settle(JsonObject order) {
		double due = dbl(order, "goods_amount") + dbl(order, "shipping_fee") - dbl(order, "discount")
				- dbl(order, "surplus") - dbl(order, "money_paid");
		order.addProperty("order_amount", round(Math.max(0, due)));
	}

	/** Marks what is due as paid, from the balance (surplus) or otherwise (money_paid). */
	static void markPaid(JsonObject order, boolean fromBalance) {
		String field = fromBalance ? "surplus" : "money_paid";
		order.addProperty(field, round(dbl(order, field) + dbl(order, "order_amount")));
		order.addProperty("order_amount", 0);
		order.addProperty("pay_time", now());
	}

	/** Cancels the order: its goods go back into stock, what was paid goes back to the buyer's balance. */
	void cancelOrder(JsonObject order, String operator, String reason) {
		for (JsonElement line : order.getAsJsonArray("goods")) {
			moveStock(line.getAsJsonObject(), 1);
		}
		double paid = dbl(order, "surplus") + dbl(order, "money_paid");
		if (paid > 0) {
			changeMoney(userById(num(order, "user_id")), paid, "订单" + str(order, "order_sn") + "取消退款");
		}
		order.addProperty("surplus", 0);
		order.addProperty("money_paid", 0);
		settle(order);
		setStatus(order, ORDER_CANCELED, operator, reason);
	}

	/** An order line's goods into stock (sign 1) or out of it (-1, a sale). */
	void moveStock(JsonObject line, int sign) {
		JsonObject g = byId(goods, "goods_id", num(line, "goods_id"));
		if (g == null) {
			return;
		}
		int q = sign * num(line, "quantity");
		JsonObject spec = byId(list(g, "specs"), "spec_id", num(line, "spec_id"));
		if (spec != null) {
			spec.addProperty("stock", num(spec, "stock") + q);
		}
		g.addProperty("goods_number", num(g, "goods_number") + q);
		g.addProperty("sales", Math.max(0, num(g, "sales") - q));
	}

	/** Adds money to the user's balance (takes it, if negative) and writes it in the balance log. */
	void changeMoney(JsonObject user, double amount, String desc) {
		user.addProperty("user_money", round(dbl(user, "user_money") + amount));
		if (!user.has("account_log")) {
			user.add("account_log", new JsonArray());
		}
		JsonArray log = user.getAsJsonArray("account_log");
		JsonObject item = new JsonObject();
		item.addProperty("log_id", log.size() + 1);
		item.addProperty("change_time", now());
		item.addProperty("short_change_desc", desc);
		item.addProperty("type", amount >= 0 ? "收入" : "支出");
		item.addProperty("amount", round(amount));
		item.addProperty("user_money", String.format("%+.2f", amount));
		log.add(item);
	}

	static double round(double v) {
		return Math.round(v * 100) / 100.0;
	}
}
