/*
 * Stand-in for the app's web server (see StubServer): the buyer's checkout and orders — the stock
 * check before "buy now", the checkout summary, placing orders (one per store; see Store for the
 * order record), the payment methods, the cashier (balance, cash on delivery, and the order info
 * that Alipay and WeChat Pay are handed) with its gateway, and the buyer's order list and actions.
 *
 * The checkout (and the order placed from it) is of what OrderActivity was started with: one goods
 * bought at once (goods_id or spec_id, quantity), one store's cart lines (store_id), else the whole
 * cart.
 */
package com.evdevia.caigou.server;

import static com.evdevia.caigou.server.Store.dbl;
import static com.evdevia.caigou.server.Store.money;
import static com.evdevia.caigou.server.Store.num;
import static com.evdevia.caigou.server.Store.str;
import static com.evdevia.caigou.server.StubServer.obj;

import com.evdevia.caigou.server.ShopEndpoints.Line;
import com.evdevia.caigou.server.StubServer.Paging;
import com.evdevia.caigou.server.StubServer.Reply;
import com.evdevia.caigou.server.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

final class OrderEndpoints {

	/** The buyer's order list filters (OrderFragment's tabs) and the statuses each shows. */
	private static final Map<String, List<Integer>> FILTERS = Map.of("unpayed", List.of(Store.ORDER_PENDING),
			"unshipped", List.of(Store.ORDER_SUBMITTED, Store.ORDER_ACCEPTED), "shipped", List.of(Store.ORDER_SHIPPED),
			"received", List.of(Store.ORDER_FINISHED), "canceled", List.of(Store.ORDER_CANCELED));

	private final StubServer server;

	OrderEndpoints(StubServer server) {
		this.server = server;
	}

	void register() {
		server.route("check_stock", true, this::checkStock);
		server.route("order_checkout", true, this::checkout);
		server.route("order_submit", true, this::submit);
		server.route("payment_list", false, r -> Reply.ok("获取成功", obj("pay_list", r.store.payments)));
		server.route("order_detail_page", true, r -> mine(r, o -> cashier(r, o, paidMessage(o, "获取成功"))));
		server.route("order_payment", true, r -> mine(r, o -> payInfo(r, o)));
		server.route("cashier_pay", true, r -> mine(r, o -> pay(r, o)));
		server.route("pay_gateway", true, r -> mine(r, o -> gateway(r, o)));
		server.route("order_list", true, this::orders);
		server.route("order_detail", true, r -> mine(r, o -> Reply.ok("获取成功",
				obj("order", view(r.store, o), "goods_list", goodsList(r.store, o)))));
		server.route("order_cancel", true, r -> mine(r, o -> cancel(r, o)));
		server.route("order_confirm_received", true, r -> mine(r, o -> received(r, o)));
	}

	/** Runs the action on the user's order named by order_id. */
	private static Reply mine(Req r, Function<JsonObject, Reply> action) {
		JsonObject o = Store.byId(r.store.orders, "order_id", r.param("order_id"));
		return o == null || num(o, "user_id") != r.userId() ? Reply.fail("订单不存在") : action.apply(o);
	}

	// ---------------------------------------------------------------- views

	/** An order as the app's Order and OrderItem models both have it. */
	static JsonObject view(Store store, JsonObject o) {
		int status = num(o, "status");
		double total = dbl(o, "goods_amount") + dbl(o, "shipping_fee") - dbl(o, "discount");
		List<JsonObject> goods = new ArrayList<>();
		for (JsonElement e : o.getAsJsonArray("goods")) {
			JsonObject l = e.getAsJsonObject();
			goods.add(obj("goods_id", num(l, "goods_id"), "goods_name", str(l, "goods_name"), "goods_image",
					str(l, "goods_image"), "price", dbl(l, "price"), "quantity", num(l, "quantity"),
					"specification", str(l, "specification"), "subtotal", money(dbl(l, "price") * num(l, "quantity"))));
		}
		return obj("order_id", num(o, "order_id"), "order_sn", str(o, "order_sn"), "order_time",
				str(o, "add_time"), "status", status, "order_status", Store.statusLabel(status),
				"orderStatus", Store.statusLabel(status), "pay_status", str(o, "pay_time").isEmpty() ? "未付款" : "已付款",
				"shipping_status", status == Store.ORDER_SHIPPED ? "已发货" : status == Store.ORDER_FINISHED ? "已收货" : "未发货",
				"pay_id", num(o, "pay_id"), "pay_code", str(o, "pay_code"), "pay_name", str(o, "pay_name"),
				"payment_code", str(o, "pay_code"), "payment_name", str(o, "pay_name"),
				"seller_id", str(o, "store_id"), "seller_name", str(o, "seller_name"), "buyer_name", str(o, "buyer_name"),
				"consignee", str(o, "consignee"), "order_amount", dbl(o, "order_amount"),
				"goods_amount", dbl(o, "goods_amount"), "total_fee", String.format("%.2f", total), "region_name", str(o, "region_name"),
				"address", str(o, "address"), "postscript", str(o, "postscript"), "delivery_time", str(o, "delivery_time"),
				"inv_content", str(o, "inv_content"), "inv_payee", str(o, "inv_payee"), "invoice_no", str(o, "invoice_no"),
				"invoice_name", str(o, "invoice_name"), "formated_add_time", str(o, "add_time"),
				"formated_pay_time", str(o, "pay_time"), "formated_shipping_time", str(o, "ship_time"),
				"formated_confirm_time", str(o, "confirm_time"), "formated_complete_time", str(o, "finished_time"),
				"formated_goods_amount", money(dbl(o, "goods_amount")), "formated_shipping_fee", money(dbl(o, "shipping_fee")),
				"formated_discount", money(dbl(o, "discount")), "formated_order_amount", money(dbl(o, "order_amount")),
				"formated_surplus", money(dbl(o, "surplus")), "formated_total_fee", money(total),
				"formated_money_paid", money(dbl(o, "money_paid")),
				"operate", obj("pay_money", status == Store.ORDER_PENDING ? 1 : 0, "view_order", 1,
						"cancel", status == Store.ORDER_PENDING || status == Store.ORDER_SUBMITTED ? 1 : 0,
						"received", status == Store.ORDER_SHIPPED ? 1 : 0),
				"order_goods", goods);
	}

	/** The order's lines as the Goods model has them (the cart adapter's fields). */
	private static List<JsonObject> goodsList(Store store, JsonObject o) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : o.getAsJsonArray("goods")) {
			JsonObject l = e.getAsJsonObject();
			double price = dbl(l, "price");
			out.add(obj("goods_id", num(l, "goods_id"), "goods_name", str(l, "goods_name"), "goods_thumb",
					str(l, "goods_image"), "default_image", str(l, "goods_image"), "price", price, "goods_number",
					num(l, "quantity"), "specification", str(l, "specification"), "formated_goods_price", money(price),
					"formated_subtotal", money(price * num(l, "quantity")), "store_name", str(o, "seller_name")));
		}
		return out;
	}

	// ---------------------------------------------------------------- checkout

	/** "Buy now": checks the spec has this many in stock. */
	private Reply checkStock(Req r) {
		JsonObject[] gs = ShopEndpoints.spec(r.store, r.param("spec_id"));
		if (gs == null || (r.param("goods_id") != null && !str(gs[0], "goods_id").equals(r.param("goods_id")))) {
			return Reply.fail("请选择商品规格");
		}
		int quantity = r.intParam("quantity", 0);
		String problem = ShopEndpoints.stockProblem(gs[0], gs[1], quantity);
		if (problem != null) {
			return Reply.fail(problem);
		}
		return Reply.ok("库存充足", null);
	}

	/** What the checkout is of: the goods bought at once (its spec, else its first), one store's cart lines, or the cart. */
	private static List<Line> checkoutLines(Req r) {
		if (r.param("spec_id") != null || r.param("goods_id") != null) {
			JsonObject g = Store.byId(r.store.goods, "goods_id", r.param("goods_id"));
			JsonObject[] gs = r.param("spec_id") != null ? ShopEndpoints.spec(r.store, r.param("spec_id"))
					: g == null || ShopEndpoints.arr(g, "specs").isEmpty() ? null
					: new JsonObject[] { g, g.getAsJsonArray("specs").get(0).getAsJsonObject() };
			JsonArray buyNow = new JsonArray();
			if (gs != null) {
				buyNow.add(obj("rec_id", 0, "goods_id", num(gs[0], "goods_id"), "spec_id", num(gs[1], "spec_id"),
						"quantity", r.intParam("quantity", 1)));
			}
			return ShopEndpoints.lines(r.store, buyNow);
		}
		List<Line> lines = ShopEndpoints.lines(r.store, ShopEndpoints.arr(r.user, "cart"));
		if (r.param("store_id") != null) {
			lines.removeIf(l -> !str(l.goods(), "store_id").equals(r.param("store_id")));
		}
		return lines;
	}

	/** The store's shipping method for the address (the first that delivers there), or null. */
	private static JsonObject shipping(Store store, int storeId, JsonObject address) {
		List<JsonObject> found = ShopEndpoints.shippings(store, storeId, num(address, "district") > 0
				? num(address, "district") : num(address, "city"));
		return found.isEmpty() ? null : found.get(0);
	}

	/** The lines by store. */
	private static Map<Integer, List<Line>> byStore(List<Line> lines) {
		Map<Integer, List<Line>> out = new LinkedHashMap<>();
		lines.forEach(l -> out.computeIfAbsent(num(l.goods(), "store_id"), k -> new ArrayList<>()).add(l));
		return out;
	}

	/** OrderApi.queryOrderList: the goods, the default address and payment, totals, balance and choices. */
	private Reply checkout(Req r) {
		List<Line> lines = checkoutLines(r);
		if (lines.isEmpty()) {
			return Reply.fail("购物车中还没有商品");
		}
		JsonObject address = ShopEndpoints.defaultAddress(r.user);
		double fee = 0;
		for (Integer storeId : byStore(lines).keySet()) {
			fee += dbl(shipping(r.store, storeId, address), "first_price");
		}
		JsonObject total = ShopEndpoints.total(lines);
		double amount = Store.round(dbl(total, "amount") + fee);
		total.addProperty("amount", amount);
		total.addProperty("formated_amount", money(amount));
		total.addProperty("formated_shipping_fee", money(fee));
		List<JsonObject> goods = new ArrayList<>();
		lines.forEach(l -> goods.add(ShopEndpoints.goodsView(r.store, l, r.user)));
		JsonObject payment = Store.byId(r.store.payments, "pay_id", num(r.user, "pay_id"));
		List<String> times = new ArrayList<>();
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		for (int d = 1; d <= Math.max(1, num(r.store.checkout, "delivery_days")); d++) {
			String date = day.format(new Date(System.currentTimeMillis() + d * 86_400_000L));
			ShopEndpoints.arr(r.store.checkout, "delivery_times").forEach(t -> times.add(date + " " + t.getAsString()));
		}
		return Reply.ok("获取成功", obj("goods_list", goods, "consignee", address, "payment",
				payment != null ? payment : r.store.payments.isEmpty() ? null : r.store.payments.get(0), "total", total,
				"your_surplus", dbl(r.user, "user_money"), "formated_your_surplus", money(dbl(r.user, "user_money")),
				"invoice_content_list", ShopEndpoints.arr(r.store.checkout, "invoice_contents"), "delivery_time_list", times));
	}

	/**
	 * Places the checkout's goods: one order per store, their goods taken from stock, the balance the
	 * buyer chose to use (surplus) taken from the balance; the cart lines it took leave the cart.
	 */
	private Reply submit(Req r) {
		List<Line> lines = checkoutLines(r);
		if (lines.isEmpty()) {
			return Reply.fail("购物车中还没有商品");
		}
		JsonObject address = ShopEndpoints.address(r.user, r.param("address_id"));
		if (address == null) {
			return Reply.fail("请选择收货地址");
		}
		JsonObject pay = Store.byId(r.store.payments, "pay_id", r.param("pay_id"));
		if (pay == null) {
			return Reply.fail("请选择支付方式");
		}
		for (Line l : lines) {
			String problem = ShopEndpoints.stockProblem(l.goods(), l.spec(), l.quantity());
			if (problem != null) {
				return Reply.fail(problem);
			}
		}
		double surplus;
		try {
			surplus = Store.round(Math.max(0, Double.parseDouble(r.raw("surplus").isBlank() ? "0" : r.param("surplus"))));
		} catch (NumberFormatException e) {
			return Reply.fail("请输入正确的余额金额");
		}
		if (surplus > dbl(r.user, "user_money")) {
			return Reply.fail("余额不足");
		}
		List<JsonObject> placed = new ArrayList<>();
		for (Map.Entry<Integer, List<Line>> e : byStore(lines).entrySet()) {
			JsonObject shipping = shipping(r.store, e.getKey(), address);
			JsonArray goods = new JsonArray();
			for (Line l : e.getValue()) {
				JsonObject line = obj("goods_id", num(l.goods(), "goods_id"), "spec_id", num(l.spec(), "spec_id"),
						"goods_name", str(l.goods(), "goods_name"), "goods_image",
						str(BrowseEndpoints.goods(r.store, l.goods(), null), "default_image"),
						"specification", str(l.spec(), "spec_1"), "price", l.price(), "quantity", l.quantity());
				goods.add(line);
				r.store.moveStock(line, -1);
			}
			int id = Store.nextId(r.store.orders, "order_id");
			JsonObject o = obj("order_id", id, "order_sn", new SimpleDateFormat("yyyyMMdd").format(new Date())
					+ String.format("%05d", id), "user_id", r.userId(), "buyer_name", str(r.user, "user_name"),
					"store_id", e.getKey(), "seller_name", str(Store.byId(r.store.stores, "store_id", e.getKey()), "store_name"),
					"status", Store.ORDER_PENDING, "order_status", Store.statusLabel(Store.ORDER_PENDING), "goods", goods,
					"goods_amount", dbl(ShopEndpoints.total(e.getValue()), "amount"),
					"shipping_fee", dbl(shipping, "first_price"), "discount", 0, "surplus", 0, "money_paid", 0,
					"order_amount", 0, "consignee", str(address, "consignee"), "region_name", str(address, "region_name"),
					"address", str(address, "address"), "zipcode", str(address, "zipcode"), "tel", str(address, "tel"),
					"mobile", str(address, "mobile"), "shipping_id", num(shipping, "shipping_id"),
					"shipping_name", str(shipping, "shipping_name"), "invoice_no", "", "invoice_name", "", "pay_id", num(pay, "pay_id"),
					"pay_code", str(pay, "pay_code"), "pay_name", str(pay, "pay_name"), "inv_type", r.raw("inv_type"),
					"inv_payee", r.raw("inv_payee"), "inv_content", r.raw("inv_content"),
					"postscript", r.raw("postscript"), "delivery_time", r.raw("delivery_time"), "add_time", Store.now(),
					"pay_time", "", "ship_time", "", "finished_time", "", "logs", new JsonArray());
			o.getAsJsonArray("logs").add(obj("operator", str(r.user, "user_name"), "log_time", Store.now(),
					"order_status", "", "changed_status", Store.statusLabel(Store.ORDER_PENDING), "remark", "买家下单"));
			Store.settle(o);
			double used = Math.min(surplus, dbl(o, "order_amount"));
			if (used > 0) {
				surplus = Store.round(surplus - used);
				r.store.changeMoney(r.user, -used, "支付订单" + str(o, "order_sn"));
				o.addProperty("surplus", used);
				Store.settle(o);
			}
			if (dbl(o, "order_amount") <= 0) {
				o.addProperty("pay_time", Store.now());
				Store.setStatus(o, Store.ORDER_ACCEPTED, str(r.user, "user_name"), "余额支付");
			}
			r.store.orders.add(o);
			placed.add(o);
		}
		for (Line l : lines) {
			ShopEndpoints.arr(r.user, "cart").remove(l.rec());
		}
		r.user.addProperty("pay_id", num(pay, "pay_id"));
		return Reply.ok(placed.size() > 1 ? "已按店铺提交" + placed.size() + "个订单" : "订单提交成功",
				obj("order", view(r.store, placed.get(0))));
	}

	// ---------------------------------------------------------------- cashier

	/** The cashier's data of an order (PaymentConfigResponse): the order, its gateway, the balance. */
	private static Reply cashier(Req r, JsonObject o, String message) {
		return Reply.ok(message, obj("order", view(r.store, o), "gateway", r.store.base + "/api/pay_gateway?order_id="
				+ num(o, "order_id"), "order_success_remind", str(r.store.checkout, "success_remind"),
				"account", money(dbl(r.user, "user_money"))));
	}

	/** What Alipay and WeChat Pay are handed to pay what is due. */
	private static Reply payInfo(Req r, JsonObject o) {
		if (num(o, "status") != Store.ORDER_PENDING || dbl(o, "order_amount") <= 0) {
			return Reply.fail("该订单无需支付");
		}
		String sn = str(o, "order_sn");
		String alipay = String.format("partner=\"caigou\"&out_trade_no=\"%s\"&subject=\"%s\"&total_fee=\"%.2f\""
				+ "&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"", sn,
				"采购订单" + sn, dbl(o, "order_amount"));
		JsonObject wxpay = obj("appId", "wxcaigou", "partnerId", "caigou", "prepayId", "wx" + sn, "packageValue",
				"Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timeStamp",
				String.valueOf(System.currentTimeMillis() / 1000));
		JsonObject data = cashier(r, o, "获取成功").data().getAsJsonObject();
		data.addProperty("alipay", alipay);
		data.add("wxpay", wxpay);
		return Reply.ok("获取成功", data);
	}

	/**
	 * CASHIER_PAY: balance (vfc: the user's login password) pays what is due; cash on delivery submits
	 * the order; any other method is only chosen (Alipay and WeChat Pay go through ORDER_PAYMENT).
	 */
	private static Reply pay(Req r, JsonObject o) {
		JsonObject pay = Store.byId(r.store.payments, "pay_id", r.param("payment_id"));
		if (pay == null) {
			return Reply.fail("请选择支付方式");
		}
		if (num(o, "status") != Store.ORDER_PENDING || dbl(o, "order_amount") <= 0) {
			return Reply.fail("该订单无需支付");
		}
		String code = str(pay, "pay_code");
		String buyer = str(r.user, "user_name");
		if (code.equals("balance")) {
			if (!str(r.user, "password").equals(r.param("vfc"))) {
				return Reply.fail("支付密码错误");
			}
			if (dbl(r.user, "user_money") < dbl(o, "order_amount")) {
				return Reply.fail("余额不足，请选择其他支付方式");
			}
			r.store.changeMoney(r.user, -dbl(o, "order_amount"), "支付订单" + str(o, "order_sn"));
			Store.markPaid(o, true);
		}
		o.addProperty("pay_id", num(pay, "pay_id"));
		o.addProperty("pay_code", code);
		o.addProperty("pay_name", str(pay, "pay_name"));
		if (code.equals("balance")) {
			Store.setStatus(o, Store.ORDER_ACCEPTED, buyer, "余额支付");
			return cashier(r, o, "支付成功");
		}
		if (code.equals("cod")) {
			Store.setStatus(o, Store.ORDER_SUBMITTED, buyer, "货到付款");
			return cashier(r, o, "订单已提交，请在收货时付款");
		}
		return cashier(r, o, "已选择" + str(pay, "pay_name"));
	}

	/** What the cashier is told of a paid order, or of one submitted for cash on delivery; otherwise the given message. */
	private static String paidMessage(JsonObject o, String otherwise) {
		if (!str(o, "pay_time").isEmpty()) {
			return "支付成功";
		}
		if (num(o, "status") == Store.ORDER_SUBMITTED && str(o, "pay_code").equals("cod")) {
			return "订单已提交，请在收货时付款";
		}
		return otherwise;
	}

	/** The gateway the cashier checks after paying: SUCCESS once the order is paid or submitted for cash on delivery. */
	private static Reply gateway(Req r, JsonObject o) {
		String message = paidMessage(o, null);
		return message != null ? cashier(r, o, message) : Reply.fail("订单尚未支付");
	}

	// ---------------------------------------------------------------- buyer orders

	/** ORDER_LIST: the user's orders, newest first; type filters (unpayed, unshipped, shipped, received, canceled). */
	private Reply orders(Req r) {
		List<Integer> statuses = FILTERS.get(r.raw("type"));
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject o : r.store.orders) {
			if (num(o, "user_id") == r.userId() && (statuses == null || statuses.contains(num(o, "status")))) {
				found.add(0, o);
			}
		}
		Paging p = Paging.of(r, found);
		List<JsonObject> items = new ArrayList<>();
		p.items().forEach(o -> items.add(view(r.store, o)));
		return Reply.ok(found.isEmpty() ? "没有订单" : "获取成功", obj("orders", items, "pager", p.pager()));
	}

	private static Reply one(Req r, JsonObject o, String message) {
		Paging p = Paging.of(r, List.of(view(r.store, o)));
		return Reply.ok(message, obj("orders", p.items(), "pager", p.pager()));
	}

	private static Reply cancel(Req r, JsonObject o) {
		if (num(o, "status") != Store.ORDER_PENDING && num(o, "status") != Store.ORDER_SUBMITTED) {
			return Reply.fail("订单" + Store.statusLabel(num(o, "status")) + "，不能取消");
		}
		r.store.cancelOrder(o, str(r.user, "user_name"), "买家取消订单");
		return one(r, o, "订单已取消");
	}

	/** Confirms the goods received: the order is finished and the buyer earns a point per yuan of goods. */
	private static Reply received(Req r, JsonObject o) {
		if (num(o, "status") != Store.ORDER_SHIPPED) {
			return Reply.fail("订单" + Store.statusLabel(num(o, "status")) + "，不能确认收货");
		}
		Store.setStatus(o, Store.ORDER_FINISHED, str(r.user, "user_name"), "买家确认收货");
		int points = (int) dbl(o, "goods_amount");
		if (points > 0) {
			r.user.addProperty("pay_points", num(r.user, "pay_points") + points);
			ShopEndpoints.arr(r.user, "score_log").add(obj("addTime", Store.now(), "integral", points,
					"remark", "订单" + str(o, "order_sn") + "赠送积分", "type", "in"));
		}
		return one(r, o, "已确认收货");
	}
}
