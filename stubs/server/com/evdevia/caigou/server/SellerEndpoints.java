/*
 * Stand-in for the app's web server (see StubServer): the seller's side — opening and setting up a
 * store, the store's public pages, its goods and their pictures, the orders placed with it (the
 * same orders the buyers place and see), sales statistics, income, withdrawals and the withdrawal
 * account.
 */
package com.evdevia.caigou.server;

import static com.evdevia.caigou.server.Store.dbl;
import static com.evdevia.caigou.server.Store.num;
import static com.evdevia.caigou.server.Store.str;
import static com.evdevia.caigou.server.StubServer.obj;

import com.evdevia.caigou.server.StubServer.Paging;
import com.evdevia.caigou.server.StubServer.Reply;
import com.evdevia.caigou.server.StubServer.Req;
import com.evdevia.caigou.server.StubServer.Upload;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class SellerEndpoints {

	/** The Store model's fields that a store record gives out. */
	private static final String[] STORE_FIELDS = { "store_name", "store_logo", "store_banner", "owner_name", "tel",
			"region_name", "address", "recommend_word", "the_main", "lat", "lng" };
	private static final String[] GOODS_FLAGS = { "if_show", "recommended", "is_discount", "is_popularity",
			"is_promotion", "is_remain", "is_time" };
	/** Withdrawal rules: the least amount, the unit it must be a multiple of, the cycle in days and the times per cycle. */
	static final double SETTLEMENT_MIN = 100, SETTLEMENT_UNIT = 50;
	static final int SETTLEMENT_CYCLE = 7, SETTLEMENT_TIMES = 2;
	static final String[] BANKS = { "中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行", "招商银行" };

	private final StubServer server;

	SellerEndpoints(StubServer server) {
		this.server = server;
	}

	void register() {
		server.route("apply_check_store", true, r -> withStore(r, s -> Reply.ok("获取成功", store(s))));
		server.route("apply_index", true, this::apply);
		server.route("store_index", false, this::storeIndex);
		server.route("my_store_index", true, r -> withStore(r, s -> "POST".equals(r.method) ? editStore(r, s)
				: Reply.ok("获取成功", store(s))));
		server.route("store_search", false, r -> storeGoods(r, g -> true, true));
		server.route("store_new_goods", false, r -> storeGoods(r, g -> true, false));
		server.route("store_recommended_goods", false, r -> storeGoods(r, g -> num(g, "recommended") == 1, false));
		server.route("store_promotion_goods", false, r -> storeGoods(r, g -> num(g, "is_promotion") == 1, false));
		server.route("store_remain_goods", false, r -> storeGoods(r, g -> num(g, "is_remain") == 1, false));
		server.route("store_self_home_banner", false, this::banners);
		server.route("my_goods_index", true, r -> withStore(r, s -> myGoods(r, s)));
		server.route("my_goods_categories", true, this::goodsCategories);
		server.route("my_goods_add", true, r -> withStore(r, s -> saveGoods(r, s, null)));
		server.route("my_goods_edit", true, r -> withStore(r, s -> editGoods(r, s)));
		server.route("upload_file", true, r -> withStore(r, s -> upload(r, s)));
		server.route("my_goods_drop_image", true, r -> withStore(r, s -> dropImage(r, s)));
		server.route("my_goods_drop", true, r -> withStore(r, s -> dropGoods(r, s)));
		server.route("settlement_income", true, r -> withStore(r, s -> Reply.ok("获取成功",
				obj("account_balance", balance(r.store, s), "total_income", income(r.store, s)))));
		server.route("settlement_add", true, r -> withStore(r, s -> "POST".equals(r.method) ? withdraw(r, s)
				: Reply.ok("获取成功", settlementSummary(r.store, s))));
		server.route("settlement_finish", true, r -> withStore(r, s -> finishSettlement(r, s)));
		server.route("settlement_account", true, r -> withStore(r, s -> "POST".equals(r.method) ? saveAccount(r, s)
				: Reply.ok("获取成功", account(r, s))));
		registerOrders();
	}

	/** Runs the handler with the user's store; a user without one is told so. */
	private static Reply withStore(Req r, Function<JsonObject, Reply> handler) {
		JsonObject s = Store.byId(r.store.stores, "user_id", r.userId());
		return s == null ? Reply.fail("您还没有开通店铺") : handler.apply(s);
	}

	static JsonObject store(JsonObject s) {
		JsonObject v = obj("store_id", num(s, "store_id"), "type", num(s, "type"));
		for (String field : STORE_FIELDS) {
			v.addProperty(field, str(s, field));
		}
		return v;
	}

	/** Keeps an uploaded file part as a picture the stand-in serves; its address, or null if none came. */
	private static String keep(Req r, String part) {
		Upload file = r.files.get(part);
		if (file == null || file.bytes().length == 0) {
			return null;
		}
		String name = file.filename().replaceAll("[^\\w.-]", "_");
		String path = "/img/upload-" + (r.store.uploads.size() + 1) + "-" + (name.isEmpty() ? "file" : name);
		String type = URLConnection.guessContentTypeFromName(name);
		r.store.uploads.put(path, new Upload(file.filename(), type != null ? type : file.contentType(), file.bytes()));
		return r.store.base + path;
	}

	private static Double number(String value) {
		try {
			return value == null ? null : Double.valueOf(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	// ---------------------------------------------------------------- store

	/** GET: the user's store, or a draft from the profile; POST: opens a store (the stand-in approves at once). */
	private Reply apply(Req r) {
		JsonObject mine = Store.byId(r.store.stores, "user_id", r.userId());
		if (!"POST".equals(r.method)) {
			return mine != null ? Reply.ok("您已开通店铺", store(mine)) : Reply.ok("您还没有申请开店", obj("store_id", 0,
					"owner_name", str(r.user, "real_name"), "tel", str(r.user, "mobile_phone"), "type", 0));
		}
		if (mine != null) {
			return Reply.fail("您已经开通了店铺");
		}
		for (String[] f : new String[][] { { "store_name", "请输入店铺名称" }, { "owner_name", "请输入店主姓名" },
				{ "tel", "请输入联系电话" } }) {
			if (r.param(f[0]) == null) {
				return Reply.fail(f[1]);
			}
		}
		if (Store.byId(r.store.stores, "store_name", r.param("store_name")) != null) {
			return Reply.fail("店铺名称已被使用");
		}
		JsonObject s = obj("store_id", Store.nextId(r.store.stores, "store_id"), "user_id", r.userId(),
				"type", r.intParam("type", 0), "add_time", Store.now());
		for (String field : STORE_FIELDS) {
			s.addProperty(field, r.raw(field).trim());
		}
		JsonObject region = Store.byId(r.store.regions, "region_id", r.param("region_id"));
		if (region != null) {
			s.addProperty("region_id", num(region, "region_id"));
			s.addProperty("region_name", str(region, "region_name"));
			if (str(s, "lat").isEmpty()) {
				s.addProperty("lat", str(region, "lat"));
				s.addProperty("lng", str(region, "lng"));
			}
		}
		for (String part : List.of("store_logo", "store_banner")) {
			String url = keep(r, part);
			s.addProperty(part, url != null ? url : r.store.base + "/img/store-" + num(s, "store_id") + "-" + part + ".png");
		}
		r.store.stores.add(s);
		r.user.addProperty("store_id", num(s, "store_id"));
		return Reply.ok("开店成功", store(s));
	}

	private Reply storeIndex(Req r) {
		JsonObject s = Store.byId(r.store.stores, "store_id", r.param("id") != null ? r.param("id") : r.param("store_id"));
		return s == null ? Reply.fail("店铺不存在") : Reply.ok("获取成功", store(s));
	}

	private Reply editStore(Req r, JsonObject s) {
		if (r.params.containsKey("store_name") && r.param("store_name") == null) {
			return Reply.fail("请输入店铺名称");
		}
		JsonObject same = Store.byId(r.store.stores, "store_name", r.param("store_name"));
		if (same != null && same != s) {
			return Reply.fail("店铺名称已被使用");
		}
		for (String field : List.of("store_name", "recommend_word", "the_main", "owner_name", "tel", "address")) {
			if (r.params.containsKey(field)) {
				s.addProperty(field, r.raw(field).trim());
			}
		}
		for (String part : List.of("store_logo", "store_banner")) {
			String url = keep(r, part);
			if (url != null) {
				s.addProperty(part, url);
			}
		}
		return Reply.ok("店铺设置已保存", store(s));
	}

	/**
	 * The store pages: a store's goods on show (id: the store), newest first; those the filter
	 * keeps. The search (paged, as a GoodsList) also takes name or keywords.
	 */
	private Reply storeGoods(Req r, Predicate<JsonObject> keep, boolean search) {
		JsonObject s = Store.byId(r.store.stores, "store_id", r.param("id") != null ? r.param("id") : r.param("store_id"));
		if (s == null) {
			return Reply.fail("店铺不存在");
		}
		String name = r.param("name") != null ? r.param("name") : r.param("keywords");
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject g : r.store.goods) {
			if (num(g, "store_id") == num(s, "store_id") && (!g.has("if_show") || num(g, "if_show") == 1)
					&& keep.test(g) && (!search || name == null || str(g, "goods_name").contains(name))) {
				found.add(g);
			}
		}
		found.sort(Comparator.comparing((JsonObject g) -> str(g, "add_time")).reversed());
		if (!search) {
			List<JsonObject> items = new ArrayList<>();
			found.forEach(g -> items.add(BrowseEndpoints.goods(r.store, g, r.user)));
			return Reply.ok(items.isEmpty() ? "暂无商品" : "获取成功", items);
		}
		Paging p = Paging.of(r, found);
		List<JsonObject> items = new ArrayList<>();
		p.items().forEach(g -> items.add(BrowseEndpoints.goods(r.store, g, r.user)));
		return Reply.ok(items.isEmpty() ? "没有找到相关商品" : "获取成功", obj("goods_list", items, "pager", p.pager()));
	}

	/** The banners of the stores' home pages. */
	private Reply banners(Req r) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject s : r.store.stores) {
			if (!str(s, "store_banner").isEmpty()) {
				out.add(obj("store_id", num(s, "store_id"), "store_name", str(s, "store_name"),
						"ad_code", str(s, "store_banner"), "ad_link", str(s, "store_id")));
			}
		}
		return Reply.ok("获取成功", out);
	}

	// ---------------------------------------------------------------- goods

	private static boolean within(Store store, JsonObject g, int catId) {
		JsonObject c = Store.byId(store.categories, "cat_id", num(g, "cate_id"));
		while (c != null && num(c, "cat_id") != catId) {
			c = Store.byId(store.categories, "cat_id", num(c, "parent_id"));
		}
		return c != null;
	}

	/** The store's goods, shown or not: goods_name, cate_id, sort (price / sales / add_time / views), order, page. */
	private Reply myGoods(Req r, JsonObject s) {
		String name = r.param("goods_name") != null ? r.param("goods_name") : r.param("name");
		int cate = r.intParam("cate_id", 0);
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject g : r.store.goods) {
			if (num(g, "store_id") == num(s, "store_id") && (name == null || str(g, "goods_name").contains(name))
					&& (cate <= 0 || within(r.store, g, cate))) {
				found.add(g);
			}
		}
		String sort = r.param("sort") == null ? "add_time" : r.param("sort").replaceFirst("^\\w+\\.", "");
		String key = switch (sort) {
			case "price", "shop_price" -> "price";
			case "sales", "sell_number" -> "sales";
			case "views" -> "views";
			case "stock", "goods_number" -> "goods_number";
			default -> "add_time";
		};
		Comparator<JsonObject> by = key.equals("add_time") ? Comparator.comparing(g -> str(g, key))
				: Comparator.comparingDouble(g -> dbl(g, key));
		found.sort("asc".equalsIgnoreCase(r.param("order")) ? by : by.reversed());
		Paging p = Paging.of(r, found);
		List<JsonObject> items = new ArrayList<>();
		p.items().forEach(g -> items.add(BrowseEndpoints.goods(r.store, g, r.user)));
		return Reply.ok(found.isEmpty() ? "还没有商品" : "获取成功", obj("goods_list", items, "pager", p.pager()));
	}

	/** The categories under cate_id (none or 0: the top ones), to pick a goods' category from. */
	private Reply goodsCategories(Req r) {
		int parent = r.intParam("cate_id", 0);
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject c : r.store.categories) {
			if (num(c, "parent_id") == parent) {
				boolean leaf = r.store.categories.stream().noneMatch(k -> num(k, "parent_id") == num(c, "cat_id"));
				out.add(obj("cat_id", num(c, "cat_id"), "cat_name", str(c, "cat_name"), "cat_logo", str(c, "cat_logo"),
						"is_leaf", leaf ? 1 : 0, "cats", new JsonArray(), "brands", new JsonArray()));
			}
		}
		return Reply.ok("获取成功", obj("cat_list", out));
	}

	private static JsonObject ownGoods(Req r, JsonObject s) {
		JsonObject g = Store.byId(r.store.goods, "goods_id", r.param("id") != null ? r.param("id") : r.param("goods_id"));
		return g != null && num(g, "store_id") == num(s, "store_id") ? g : null;
	}

	/** GET: the goods to edit (GoodsDetail, pictures with their file ids); POST: saves it. */
	private Reply editGoods(Req r, JsonObject s) {
		JsonObject g = ownGoods(r, s);
		if (g == null) {
			return Reply.fail("商品不存在");
		}
		if ("POST".equals(r.method)) {
			return saveGoods(r, s, g);
		}
		List<JsonObject> pictures = new ArrayList<>();
		for (JsonElement p : g.getAsJsonArray("pictures")) {
			JsonObject file = Store.byId(r.store.files, "url", p.getAsString());
			pictures.add(obj("img_url", p.getAsString(), "file_id", file == null ? 0 : num(file, "file_id")));
		}
		List<JsonObject> volume = new ArrayList<>();
		for (JsonElement e : g.getAsJsonArray("volume_prices")) {
			JsonObject v = e.getAsJsonObject();
			volume.add(obj("number", num(v, "number"), "format_price", Store.money(dbl(v, "price"))));
		}
		return Reply.ok("获取成功", obj("goods", BrowseEndpoints.goods(r.store, g, r.user), "pictures", pictures,
				"volume_price_list", volume));
	}

	/** Adds a goods (g null) or saves one, from the goods form; the uploaded files it names become its pictures. */
	private Reply saveGoods(Req r, JsonObject s, JsonObject g) {
		Double price = number(r.param("price"));
		Double initPrice = r.param("init_price") == null ? Double.valueOf(0) : number(r.param("init_price"));
		Double stock = number(r.param("stock"));
		JsonObject category = Store.byId(r.store.categories, "cat_id", r.param("cate_id"));
		if (category == null) {
			return Reply.fail("请选择商品分类");
		}
		if (r.param("goods_name") == null) {
			return Reply.fail("商品名称不能为空");
		}
		if (price == null || price <= 0 || initPrice == null || initPrice < 0) {
			return Reply.fail("请输入正确的价格");
		}
		if (stock == null || stock < 0 || stock != Math.floor(stock)) {
			return Reply.fail("请输入正确的库存");
		}
		boolean adding = g == null;
		if (adding) {
			g = obj("goods_id", Store.nextId(r.store.goods, "goods_id"), "store_id", num(s, "store_id"), "brand_id", 0,
					"sales", 0, "views", 0, "add_time", Store.now(), "pictures", new JsonArray(), "specs", new JsonArray(),
					"volume_prices", new JsonArray());
		}
		String spec = r.raw("spec").trim();
		g.addProperty("goods_name", r.param("goods_name"));
		g.addProperty("cate_id", num(category, "cat_id"));
		g.addProperty("price", price);
		g.addProperty("market_price", initPrice);
		g.addProperty("goods_number", stock.intValue());
		g.addProperty("specification", spec);
		for (String field : List.of("introduction", "description", "tags", "goods_brief")) {
			if (r.params.containsKey(field)) {
				g.addProperty(field, r.raw(field).trim());
			}
		}
		JsonObject brand = Store.byId(r.store.brands, "brand_name", r.param("brand"));
		if (brand != null) {
			g.addProperty("brand_id", num(brand, "brand_id"));
		}
		for (String flag : GOODS_FLAGS) {
			if (r.param(flag) != null) {
				g.addProperty(flag, "1".equals(r.param(flag)) ? 1 : 0);
			}
		}
		// The form has one price, stock and spec: they are the default (first) spec's, the other specs keep theirs.
		JsonArray specs = g.getAsJsonArray("specs");
		if (specs.isEmpty()) {
			int next = 1;
			for (JsonObject other : r.store.goods) {
				for (JsonElement e : other.getAsJsonArray("specs")) {
					next = Math.max(next, num(e.getAsJsonObject(), "spec_id") + 1);
				}
			}
			specs.add(obj("spec_id", next));
		}
		int others = 0;
		for (int i = 1; i < specs.size(); i++) {
			others += num(specs.get(i).getAsJsonObject(), "stock");
		}
		JsonObject first = specs.get(0).getAsJsonObject();
		first.addProperty("spec_1", spec);
		first.addProperty("price", price);
		first.addProperty("stock", Math.max(0, stock.intValue() - others));
		for (String id : r.raw("goods_file_id").split(",")) {
			JsonObject file = Store.byId(r.store.files, "file_id", id.trim());
			if (file != null && num(file, "store_id") == num(s, "store_id")) {
				file.addProperty("goods_id", num(g, "goods_id"));
				if (!g.getAsJsonArray("pictures").contains(file.get("url"))) {
					g.getAsJsonArray("pictures").add(file.get("url"));
				}
			}
		}
		if (adding) {
			r.store.goods.add(g);
		}
		return Reply.ok(adding ? "商品发布成功" : "商品修改成功", obj("goods_id", num(g, "goods_id")));
	}

	/** A goods picture (part "file"): kept and given a file id; with the goods' id it joins that goods at once. */
	private Reply upload(Req r, JsonObject s) {
		String url = keep(r, "file");
		if (url == null) {
			return Reply.fail("请选择要上传的图片");
		}
		JsonObject g = ownGoods(r, s);
		JsonObject file = obj("file_id", Store.nextId(r.store.files, "file_id"), "store_id", num(s, "store_id"),
				"goods_id", g == null ? 0 : num(g, "goods_id"), "url", url, "add_time", Store.now());
		r.store.files.add(file);
		if (g != null) {
			g.getAsJsonArray("pictures").add(url);
		}
		return Reply.ok("上传成功", obj("fileInfo", obj("file_id", num(file, "file_id"), "file_path", url)));
	}

	/** Drops a picture: id is its file id (or its address). */
	private Reply dropImage(Req r, JsonObject s) {
		String id = r.param("id");
		JsonObject file = Store.byId(r.store.files, "file_id", id);
		if (file == null) {
			file = Store.byId(r.store.files, "url", id);
		}
		String url = file != null ? str(file, "url") : id;
		boolean dropped = false;
		for (JsonObject g : r.store.goods) {
			if (num(g, "store_id") == num(s, "store_id")) {
				dropped |= g.getAsJsonArray("pictures").remove(new JsonPrimitive(String.valueOf(url)));
			}
		}
		if (file != null && num(file, "store_id") == num(s, "store_id")) {
			r.store.files.remove(file);
			dropped = true;
		}
		return dropped ? Reply.ok("图片已删除", obj("fileInfo", obj("file_id", file == null ? 0 : num(file, "file_id"))))
				: Reply.fail("图片不存在");
	}

	private Reply dropGoods(Req r, JsonObject s) {
		JsonObject g = ownGoods(r, s);
		if (g == null) {
			return Reply.fail("商品不存在");
		}
		r.store.goods.remove(g);
		r.store.files.removeIf(f -> num(f, "goods_id") == num(g, "goods_id"));
		for (JsonObject t : r.store.topics) {
			t.getAsJsonArray("goods_ids").remove(g.get("goods_id"));
		}
		return Reply.ok("商品已删除", obj("goods_id", num(g, "goods_id")));
	}

	// ---------------------------------------------------------------- orders (the buyers' orders, see Store)

	/** The seller list's type filters and the status each stands for. */
	private static final Map<String, Integer> ORDER_TYPES = Map.of("pending", Store.ORDER_PENDING,
			"submitted", Store.ORDER_SUBMITTED, "accepted", Store.ORDER_ACCEPTED, "shipped", Store.ORDER_SHIPPED,
			"finished", Store.ORDER_FINISHED, "canceled", Store.ORDER_CANCELED);

	/** The order's total: goods, shipping, less the discount (order_amount is what is still due). */
	static double total(JsonObject o) {
		return Store.round(dbl(o, "goods_amount") + dbl(o, "shipping_fee") - dbl(o, "discount"));
	}

	static boolean cod(JsonObject o) {
		return "cod".equalsIgnoreCase(str(o, "pay_code"));
	}

	private static String amount(JsonObject o, String key) {
		return String.format("%.2f", dbl(o, key));
	}

	private static List<JsonObject> lines(JsonObject o) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : o.getAsJsonArray("goods")) {
			JsonObject l = e.getAsJsonObject();
			out.add(obj("goods_id", num(l, "goods_id"), "goods_name", str(l, "goods_name"), "goods_image",
					str(l, "goods_image"), "price", dbl(l, "price"), "quantity", num(l, "quantity"),
					"specification", str(l, "specification")));
		}
		return out;
	}

	/** An order as the seller's lists have it (OrderItem). */
	private static JsonObject orderItem(JsonObject o) {
		return obj("order_id", num(o, "order_id"), "order_sn", str(o, "order_sn"), "order_time", str(o, "add_time"),
				"orderStatus", Store.statusLabel(num(o, "status")), "order_status", Store.statusLabel(num(o, "status")),
				"seller_name", str(o, "seller_name"), "buyer_name", str(o, "buyer_name"), "consignee",
				str(o, "consignee"), "order_amount", total(o), "goods_amount", dbl(o, "goods_amount"), "payment_code",
				str(o, "pay_code"), "payment_name", str(o, "pay_name"), "invoice_no", str(o, "invoice_no"),
				"invoice_name", str(o, "invoice_name"), "postscript", str(o, "postscript"), "order_goods", lines(o));
	}

	/** An order as the seller's detail has it (OrderDetail2). */
	private static JsonObject orderDetail(Store store, JsonObject o) {
		JsonObject shop = Store.byId(store.stores, "store_id", num(o, "store_id"));
		String shipping = str(o, "shipping_name") + (str(o, "invoice_name").isEmpty() ? "" : " / " + str(o, "invoice_name"));
		JsonObject info = obj("order_sn", str(o, "order_sn"), "status", Store.statusLabel(num(o, "status")),
				"buyer_name", str(o, "buyer_name"), "store_name", str(shop, "store_name"), "owner_name",
				str(shop, "owner_name"), "tel", str(shop, "tel"), "invoice_no", str(o, "invoice_no"), "add_time",
				str(o, "add_time"), "pay_time", str(o, "pay_time"), "ship_time", str(o, "ship_time"),
				"finished_time", str(o, "finished_time"), "phone_tel", str(o, "tel"), "phone_mob", str(o, "mobile"),
				"region_name", str(o, "region_name"), "address", str(o, "address"), "consignee", str(o, "consignee"),
				"shipping_fee", amount(o, "shipping_fee"), "shipping_name", shipping, "discount", amount(o, "discount"),
				"goods_amount", amount(o, "goods_amount"), "order_amount", String.format("%.2f", total(o)),
				"postscript", str(o, "postscript"));
		JsonObject extm = obj("consignee", str(o, "consignee"), "phone_tel", str(o, "tel"), "phone_mob",
				str(o, "mobile"), "region_name", str(o, "region_name"), "address", str(o, "address"), "zipcode",
				str(o, "zipcode"), "shipping_name", shipping, "shipping_fee", amount(o, "shipping_fee"));
		return obj("orderInfo", info, "orderExtm", extm, "orderLogs", o.getAsJsonArray("logs"), "goods", lines(o));
	}

	/** SELLER_ORDER_INDEX: the store's orders, newest first; type filters by status (all or none: every one). */
	private Reply sellerOrders(Req r, JsonObject s) {
		Integer status = ORDER_TYPES.get(r.raw("type"));
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject o : r.store.orders) {
			if (num(o, "store_id") == num(s, "store_id") && (status == null || num(o, "status") == status)) {
				found.add(0, o);
			}
		}
		Paging p = Paging.of(r, found);
		List<JsonObject> items = new ArrayList<>();
		p.items().forEach(o -> items.add(orderItem(o)));
		return Reply.ok(found.isEmpty() ? "暂无订单" : "获取成功", obj("orders", items, "pager", p.pager()));
	}

	/** One action of the seller on one of the store's orders; the answer is the order afterwards. */
	private interface OrderAction {
		String act(Req r, JsonObject order, String operator);
	}

	private void orderRoute(String name, String done, OrderAction action) {
		server.route(name, true, r -> withStore(r, s -> {
			JsonObject o = Store.byId(r.store.orders, "order_id", r.param("order_id") != null ? r.param("order_id")
					: r.param("id"));
			if (o == null || num(o, "store_id") != num(s, "store_id")) {
				return Reply.fail("订单不存在");
			}
			String problem = action == null ? null : action.act(r, o, str(r.user, "user_name"));
			return problem != null ? Reply.fail(problem) : Reply.ok(done, orderDetail(r.store, o));
		}));
	}

	/** Writes a step that keeps the status (a new tracking number, a payment) in the order's log. */
	private static void log(JsonObject o, String operator, String remark) {
		String label = Store.statusLabel(num(o, "status"));
		o.getAsJsonArray("logs").add(obj("operator", operator, "log_time", Store.now(), "order_status", label,
				"changed_status", label, "remark", remark));
	}

	private static void tell(Req r, JsonObject o, String news) {
		ContentEndpoints.notify(r.store, num(o, "user_id"), "订单" + news,
				"您的订单" + str(o, "order_sn") + news + "。");
	}

	private void registerOrders() {
		server.route("seller_order_index", true, r -> withStore(r, s -> sellerOrders(r, s)));
		orderRoute("seller_order_view", "获取成功", null);
		orderRoute("seller_order_confirm", "订单已确认", (r, o, op) -> {
			if (num(o, "status") != Store.ORDER_SUBMITTED) {
				return "只有已提交的订单可以确认";
			}
			Store.setStatus(o, Store.ORDER_ACCEPTED, op, "卖家确认订单");
			tell(r, o, "已被卖家确认");
			return null;
		});
		orderRoute("seller_order_cancel", "订单已取消", (r, o, op) -> {
			int status = num(o, "status");
			if (status == Store.ORDER_CANCELED || status == Store.ORDER_FINISHED) {
				return "该订单" + Store.statusLabel(status) + "，不能取消";
			}
			String reason = r.param("cancel_reason");
			if (reason == null) {
				return "请选择取消原因";
			}
			String remark = r.param("remark");
			r.store.cancelOrder(o, op, remark == null || remark.equals(reason) ? reason : reason + "：" + remark);
			tell(r, o, "已被卖家取消（" + reason + "）");
			return null;
		});
		orderRoute("seller_order_shipped", "订单已发货", (r, o, op) -> {
			if (num(o, "status") != Store.ORDER_ACCEPTED) {
				return "只有待发货的订单可以发货";
			}
			String problem = shipping(r, o);
			if (problem != null) {
				return problem;
			}
			Store.setStatus(o, Store.ORDER_SHIPPED, op, r.raw("remark").trim());
			tell(r, o, "已发货" + (str(o, "invoice_no").isEmpty() ? ""
					: "，" + str(o, "invoice_name") + "单号" + str(o, "invoice_no")));
			return null;
		});
		orderRoute("seller_order_change_invoice_no", "物流单号已修改", (r, o, op) -> {
			if (num(o, "status") != Store.ORDER_SHIPPED) {
				return "只有已发货的订单可以修改物流单号";
			}
			String problem = shipping(r, o);
			if (problem != null) {
				return problem;
			}
			log(o, op, "修改物流单号为" + str(o, "invoice_no") + (r.param("remark") == null ? "" : "，" + r.param("remark")));
			return null;
		});
		orderRoute("seller_order_finished", "交易已完成", (r, o, op) -> {
			if (num(o, "status") != Store.ORDER_SHIPPED) {
				return "只有已发货的订单可以完成";
			}
			if (!cod(o)) {
				return "在线支付的订单需由买家确认收货";
			}
			if (dbl(o, "order_amount") > 0) {
				Store.markPaid(o, false);
			}
			Store.setStatus(o, Store.ORDER_FINISHED, op, r.raw("remark").trim());
			tell(r, o, "已完成");
			return null;
		});
		orderRoute("seller_order_adjust_fee", "费用已调整", (r, o, op) -> {
			int status = num(o, "status");
			if (status != Store.ORDER_PENDING && status != Store.ORDER_SUBMITTED) {
				return "只有待付款或已提交的订单可以调整费用";
			}
			Double goods = number(r.param("goods_amount"));
			Double fee = number(r.param("shipping_fee"));
			if (goods == null || goods < 0 || fee == null || fee < 0) {
				return "请输入正确的金额";
			}
			o.addProperty("goods_amount", Store.round(goods));
			o.addProperty("shipping_fee", Store.round(fee));
			Store.settle(o);
			log(o, op, String.format("调整费用：商品总价￥%.2f，配送费用￥%.2f", goods, fee));
			tell(r, o, String.format("的费用已调整为￥%.2f", total(o)));
			return null;
		});
		orderRoute("seller_order_received_pay", "已确认收到货款", (r, o, op) -> {
			int status = num(o, "status");
			if (status == Store.ORDER_CANCELED || status == Store.ORDER_FINISHED || dbl(o, "order_amount") <= 0) {
				return "该订单无需收款";
			}
			String remark = "收到货款" + (r.param("remark") == null ? "" : "：" + r.param("remark"));
			Store.markPaid(o, false);
			if (status == Store.ORDER_PENDING) {
				Store.setStatus(o, Store.ORDER_ACCEPTED, op, remark);
			} else {
				log(o, op, remark);
			}
			tell(r, o, "的货款卖家已收到");
			return null;
		});
		server.route("notice_list", true, r -> withStore(r, s -> goodsStatistics(r, s)));
		server.route("statistics_order_detail", true, r -> withStore(r, s -> orderStatistics(r, s)));
	}

	/** Takes the courier (invoice_name) and tracking number (invoice_no); cash on delivery needs neither. */
	private static String shipping(Req r, JsonObject o) {
		if (!cod(o) && r.param("invoice_no") == null) {
			return "请输入物流单号";
		}
		if (!cod(o) && r.param("invoice_name") == null) {
			return "请输入物流公司";
		}
		o.addProperty("invoice_no", r.raw("invoice_no").trim());
		o.addProperty("invoice_name", r.raw("invoice_name").trim());
		return null;
	}

	// ---------------------------------------------------------------- statistics

	/** NOTICE_LIST: each goods of the store with what its orders (not cancelled) sold, best sellers first. */
	private Reply goodsStatistics(Req r, JsonObject s) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject g : r.store.goods) {
			if (num(g, "store_id") != num(s, "store_id")) {
				continue;
			}
			int sold = 0, orders = 0;
			double amount = 0;
			for (JsonObject o : r.store.orders) {
				boolean counted = false;
				for (JsonElement e : num(o, "status") == Store.ORDER_CANCELED ? new JsonArray() : o.getAsJsonArray("goods")) {
					JsonObject l = e.getAsJsonObject();
					if (num(l, "goods_id") == num(g, "goods_id")) {
						sold += num(l, "quantity");
						amount += num(l, "quantity") * dbl(l, "price");
						orders += counted ? 0 : 1;
						counted = true;
					}
				}
			}
			JsonObject row = BrowseEndpoints.goods(r.store, g, r.user);
			row.addProperty("sold_num", sold);
			row.addProperty("sold_amount", Store.round(amount));
			row.addProperty("order_count", orders);
			row.addProperty("views", num(g, "views"));
			// what the app's goods statistics row (Product) shows
			row.addProperty("quantity", String.valueOf(sold));
			row.addProperty("amount", String.format("%.2f", amount));
			rows.add(row);
		}
		rows.sort(Comparator.comparingInt((JsonObject g) -> num(g, "sold_num")).thenComparingInt(g -> num(g, "sales"))
				.reversed());
		Paging p = Paging.of(r, rows);
		return Reply.ok(rows.isEmpty() ? "暂无商品" : "获取成功", obj("goods", p.items(), "pageInfo", p.pager()));
	}

	/** STATISTICS_ORDER_DETAIL: every goods line of the store's orders (not cancelled), newest first. */
	private Reply orderStatistics(Req r, JsonObject s) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject o : r.store.orders) {
			if (num(o, "store_id") == num(s, "store_id") && num(o, "status") != Store.ORDER_CANCELED) {
				for (JsonElement e : o.getAsJsonArray("goods")) {
					JsonObject l = e.getAsJsonObject();
					rows.add(0, obj("goods_name", str(l, "goods_name"), "order_sn", str(o, "order_sn"), "price",
							String.format("%.2f", dbl(l, "price")), "quantity", String.valueOf(num(l, "quantity")),
							"add_time", str(o, "add_time"), "order_status", Store.statusLabel(num(o, "status"))));
				}
			}
		}
		Paging p = Paging.of(r, rows);
		return Reply.ok(rows.isEmpty() ? "暂无交易" : "获取成功", obj("orders", p.items(), "pageInfo", p.pager()));
	}

	// ---------------------------------------------------------------- income and withdrawals

	/** All the store has earned: the totals of its finished orders. */
	static double income(Store store, JsonObject s) {
		double total = 0;
		for (JsonObject o : store.orders) {
			if (num(o, "store_id") == num(s, "store_id") && num(o, "status") == Store.ORDER_FINISHED) {
				total += total(o);
			}
		}
		return Store.round(total);
	}

	/** What the store may still withdraw: its income less every withdrawal asked for. */
	static double balance(Store store, JsonObject s) {
		double out = 0;
		for (JsonObject w : store.settlements) {
			out += num(w, "store_id") == num(s, "store_id") ? dbl(w, "money") : 0;
		}
		return Store.round(income(store, s) - out);
	}

	private static JsonObject lastSettlement(Store store, JsonObject s) {
		JsonObject last = null;
		for (JsonObject w : store.settlements) {
			last = num(w, "store_id") == num(s, "store_id") ? w : last;
		}
		return last;
	}

	private static JsonObject settlementSummary(Store store, JsonObject s) {
		return obj("transaction_amount", balance(store, s), "last_settlement", lastSettlement(store, s),
				"setting", obj("settlement_min", SETTLEMENT_MIN, "settlement_unit", SETTLEMENT_UNIT,
						"settlement_cycle", SETTLEMENT_CYCLE, "settlement_times", SETTLEMENT_TIMES));
	}

	/**
	 * A withdrawal: at least the minimum, a multiple of the unit, within the balance, to the account
	 * on file, at most so many times a cycle. The platform's audit and payout aren't part of the
	 * app; the stand-in pays at once, and the seller then confirms receipt (SETTLEMENT_FINISH).
	 */
	private Reply withdraw(Req r, JsonObject s) {
		Double money = number(r.param("money"));
		if (money == null || money <= 0) {
			return Reply.fail("请输入正确的提现金额");
		}
		if (money < SETTLEMENT_MIN) {
			return Reply.fail(String.format("提现金额不能低于%.0f元", SETTLEMENT_MIN));
		}
		if (money % SETTLEMENT_UNIT != 0) {
			return Reply.fail(String.format("提现金额必须是%.0f元的倍数", SETTLEMENT_UNIT));
		}
		if (money > balance(r.store, s)) {
			return Reply.fail("提现金额超过可提现余额");
		}
		JsonObject account = s.getAsJsonObject("account");
		if (account == null) {
			return Reply.fail("请先设置提现账户");
		}
		String since = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new java.util.Date(System.currentTimeMillis() - SETTLEMENT_CYCLE * 86_400_000L));
		long recent = r.store.settlements.stream()
				.filter(w -> num(w, "store_id") == num(s, "store_id") && str(w, "add_time").compareTo(since) > 0).count();
		if (recent >= SETTLEMENT_TIMES) {
			return Reply.fail(String.format("每%d天最多提现%d次", SETTLEMENT_CYCLE, SETTLEMENT_TIMES));
		}
		String to = num(account, "type") == 1 ? str(account, "bank_type") + " " + str(account, "bank_card")
				: "支付宝 " + str(account, "alipay_card");
		String now = Store.now();
		JsonObject w = obj("settlement_id", Store.nextId(r.store.settlements, "settlement_id"), "store_id",
				num(s, "store_id"), "store_account", to, "money", money, "status", "已付款", "add_user",
				str(r.user, "user_name"), "add_time", now, "audit_time", now, "payment_time", now, "remark", "已付款至" + to);
		r.store.settlements.add(w);
		return Reply.ok("提现申请已提交", settlementSummary(r.store, s));
	}

	/** The seller confirms a paid withdrawal has arrived. */
	private Reply finishSettlement(Req r, JsonObject s) {
		JsonObject w = Store.byId(r.store.settlements, "settlement_id", r.param("id"));
		if (w == null || num(w, "store_id") != num(s, "store_id")) {
			return Reply.fail("提现记录不存在");
		}
		if (!"已付款".equals(str(w, "status"))) {
			return Reply.fail("该提现" + str(w, "status") + "，不能确认收款");
		}
		w.addProperty("status", "已完成");
		w.addProperty("finish_user", str(r.user, "user_name"));
		w.addProperty("finish_time", Store.now());
		return Reply.ok("已确认收款", settlementSummary(r.store, s));
	}

	private static JsonObject account(Req r, JsonObject s) {
		JsonObject a = s.has("account") ? s.getAsJsonObject("account").deepCopy() : obj("type", 0, "alipay_card", "",
				"bank_card", "", "bank_name", "", "bank_type", "");
		JsonArray banks = new JsonArray();
		for (String bank : BANKS) {
			banks.add(obj("value", bank));
		}
		a.add("banks", banks);
		a.addProperty("bank_user", str(s, "owner_name"));
		return a;
	}

	/** Saves the withdrawal account; the user's login password confirms it. */
	private Reply saveAccount(Req r, JsonObject s) {
		if (r.param("password") == null) {
			return Reply.fail("请输入登录密码");
		}
		if (!r.param("password").equals(str(r.user, "password"))) {
			return Reply.fail("登录密码错误");
		}
		int type = r.intParam("type", 0);
		if (type == 2 && r.param("alipay_card") == null) {
			return Reply.fail("请输入支付宝账号");
		}
		if (type == 1 && (r.param("bank_card") == null || r.param("bank_name") == null
				|| !List.of(BANKS).contains(r.raw("bank_type")))) {
			return Reply.fail("请填写完整的银行账户信息");
		}
		if (type != 1 && type != 2) {
			return Reply.fail("请选择账户类型");
		}
		JsonObject a = obj("type", type);
		for (String field : List.of("alipay_card", "bank_card", "bank_name", "bank_type")) {
			a.addProperty(field, r.raw(field).trim());
		}
		s.add("account", a);
		return Reply.ok("提现账户已保存", account(r, s));
	}
}
