/*
 * Stand-in for the app's web server (see StubServer): what a buyer keeps — favourite goods and
 * stores, followed goods, interests and shop type, the cart, addresses, the region tree and the
 * stores' shipping methods, the balance log and the user-centre summary.
 *
 * Kept on the user record: cart [{rec_id, goods_id, spec_id, quantity}], collect_goods,
 * attention_goods, collect_stores, collect_cats (ids), user_cat_id, addresses, address_id (the
 * default one), account_log.
 */
package com.evdevia.caigou.server;

import static com.evdevia.caigou.server.Store.dbl;
import static com.evdevia.caigou.server.Store.money;
import static com.evdevia.caigou.server.Store.num;
import static com.evdevia.caigou.server.Store.str;
import static com.evdevia.caigou.server.StubServer.obj;

import com.evdevia.caigou.server.StubServer.Paging;
import com.evdevia.caigou.server.StubServer.Reply;
import com.evdevia.caigou.server.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopEndpoints {

	private static final String[] ADDRESS_FIELDS = { "consignee", "region_name", "address", "zipcode", "tel", "mobile" };
	private static final String[] REGION_LEVELS = { "country", "province", "city", "district" };

	private final StubServer server;

	ShopEndpoints(StubServer server) {
		this.server = server;
	}

	void register() {
		server.route("collect", true, r -> mark(r, "collect_goods", r.param("id"), true, "收藏成功"));
		server.route("delete_collection", true, r -> mark(r, "store".equals(r.param("type")) ? "collect_stores"
				: "collect_goods", r.param("collection_id"), false, "已取消收藏"));
		server.route("favorite_add", true, r -> mark(r, "store".equals(r.param("type")) ? "collect_stores"
				: "collect_goods", r.param("item_id"), true, "收藏成功"));
		server.route("add_attention", true, r -> mark(r, "attention_goods", r.param("id"), true, "关注成功"));
		server.route("del_attention", true, r -> mark(r, "attention_goods", r.param("id"), false, "已取消关注"));
		server.route("batch_collect_goods", true, this::batchCollect);
		server.route("collection_list", true, r -> "store".equals(r.param("type")) ? storePage(r, "获取成功")
				: goodsPage(r, "1".equals(r.param("is_attention")) ? "attention_goods" : "collect_goods", "获取成功"));
		server.route("buhuo_list", true, this::oftenBought);
		server.route("collect_cat_list", true, r -> Reply.ok("获取成功", obj("cat_list", BrowseEndpoints.categories(r, 0, null))));
		server.route("edit_collect_cat", true, this::editInterests);
		server.route("user_cat", false, r -> Reply.ok("获取成功", obj("cat_list", shopTypes(r, 0))));
		server.route("add_user_cat", true, this::setShopType);
		server.route("user_cat_goods", true, this::interestGoods);
		server.route("cart", true, r -> cart(r, "获取成功", "goods".equals(r.param("type"))));
		server.route("cart_add", true, this::cartAdd);
		server.route("cart_update_one", true, this::cartUpdate);
		server.route("cart_drop", true, this::cartDrop);
		server.route("cart_number", false, r -> Reply.ok("获取成功", obj("cart", total(r.user == null ? List.of()
				: lines(r.store, arr(r.user, "cart"))))));
		server.route("address_list", true, r -> Reply.ok("获取成功", obj("consignee_list", arr(r.user, "addresses"))));
		server.route("address_edit", true, r -> saveAddress(r, null));
		server.route("address_save", true, this::addressSave);
		server.route("address_delete", true, this::addressDelete);
		server.route("region_list", false, this::regionList);
		server.route("region", false, this::region);
		server.route("shipping", false, this::shippings);
		server.route("account_detail", true, this::balanceLog);
		server.route("summary", true, this::summary);
		server.route("unread_count", true, r -> Reply.ok("获取成功",
				obj("unread_num", String.valueOf(ContentEndpoints.unread(r.store, r.userId())))));
	}

	/** The array under this key of the record, made empty when missing. */
	static JsonArray arr(JsonObject o, String key) {
		if (!o.has(key) || !o.get(key).isJsonArray()) {
			o.add(key, new JsonArray());
		}
		return o.getAsJsonArray(key);
	}

	// ---------------------------------------------------------------- favourites

	/** Puts the goods (or the store) into one of the user's lists, or takes it out; answers that list. */
	private Reply mark(Req r, String list, String id, boolean add, String done) {
		boolean stores = list.equals("collect_stores");
		JsonObject item = Store.byId(stores ? r.store.stores : r.store.goods, stores ? "store_id" : "goods_id", id);
		if (item == null) {
			return Reply.fail(stores ? "店铺不存在" : "商品不存在");
		}
		JsonArray ids = arr(r.user, list);
		JsonPrimitive key = new JsonPrimitive(num(item, stores ? "store_id" : "goods_id"));
		if (!add) {
			ids.remove(key);
		} else if (!ids.contains(key)) {
			ids.add(key);
		}
		return stores ? storePage(r, done) : goodsPage(r, list, done);
	}

	/** Goods of a list of ids (those still on sale), as a page (FavoriteItem / GoodsList). */
	private static Reply goodsPage(Req r, String list, String message) {
		List<JsonObject> found = new ArrayList<>();
		for (JsonElement id : arr(r.user, list)) {
			JsonObject g = Store.byId(r.store.goods, "goods_id", id.getAsInt());
			if (g != null && (!g.has("if_show") || num(g, "if_show") == 1)) {
				found.add(g);
			}
		}
		return goodsReply(r, found, message);
	}

	private static Reply goodsReply(Req r, List<JsonObject> goods, String message) {
		Paging p = Paging.of(r, goods);
		List<JsonObject> items = new ArrayList<>();
		p.items().forEach(g -> items.add(BrowseEndpoints.goods(r.store, g, r.user)));
		return Reply.ok(message, obj("goods_list", items, "pager", p.pager()));
	}

	/** The favourite stores (StoreInfo: its pager is pageInfo). */
	private static Reply storePage(Req r, String message) {
		List<JsonObject> found = new ArrayList<>();
		for (JsonElement id : arr(r.user, "collect_stores")) {
			JsonObject s = Store.byId(r.store.stores, "store_id", id.getAsInt());
			if (s != null) {
				found.add(s);
			}
		}
		Paging p = Paging.of(r, found);
		return Reply.ok(message, obj("stores", p.items(), "pageInfo", p.pager()));
	}

	/** 常购商品: the goods of the user's orders (not cancelled), the most bought first. */
	private Reply oftenBought(Req r) {
		Map<Integer, Integer> bought = new LinkedHashMap<>();
		for (JsonObject o : r.store.orders) {
			if (num(o, "user_id") == r.userId() && num(o, "status") != Store.ORDER_CANCELED) {
				for (JsonElement e : o.getAsJsonArray("goods")) {
					bought.merge(num(e.getAsJsonObject(), "goods_id"), num(e.getAsJsonObject(), "quantity"), Integer::sum);
				}
			}
		}
		List<JsonObject> found = new ArrayList<>();
		bought.entrySet().stream().sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed()).forEach(e -> {
			JsonObject g = Store.byId(r.store.goods, "goods_id", e.getKey());
			if (g != null) {
				found.add(g);
			}
		});
		return goodsReply(r, found, "获取成功");
	}

	/** "3,7,12," -> the ids of the records that exist. */
	private static JsonArray idList(String raw, List<JsonObject> records, String key) {
		JsonArray ids = new JsonArray();
		for (String s : (raw == null ? "" : raw).split(",")) {
			JsonObject o = Store.byId(records, key, s.trim());
			if (o != null && !ids.contains(o.get(key))) {
				ids.add(o.get(key));
			}
		}
		return ids;
	}

	private Reply batchCollect(Req r) {
		JsonArray ids = arr(r.user, "collect_goods");
		for (JsonElement id : idList(r.param("collect_goods"), r.store.goods, "goods_id")) {
			if (!ids.contains(id)) {
				ids.add(id);
			}
		}
		return goodsPage(r, "collect_goods", "收藏成功");
	}

	// ---------------------------------------------------------------- interests and shop type

	private Reply editInterests(Req r) {
		r.user.add("collect_cats", idList(r.param("collect_cat"), r.store.categories, "cat_id"));
		return Reply.ok("保存成功", obj("cat_list", BrowseEndpoints.categories(r, 0, null)));
	}

	/** The shop types under a parent, with theirs (children); is_collect: the user's own type. */
	private static List<JsonObject> shopTypes(Req r, int parent) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject c : r.store.userCats) {
			if (num(c, "parent_id") == parent) {
				List<JsonObject> children = shopTypes(r, num(c, "cat_id"));
				out.add(obj("cat_id", num(c, "cat_id"), "cat_name", str(c, "cat_name"), "children", children,
						"cats", children, "is_collect", r.user != null && num(r.user, "user_cat_id") == num(c, "cat_id") ? 1 : 0));
			}
		}
		return out;
	}

	private Reply setShopType(Req r) {
		JsonObject c = Store.byId(r.store.userCats, "cat_id", r.param("user_cat_id"));
		if (c == null) {
			return Reply.fail("请选择店铺类型");
		}
		r.user.addProperty("user_cat_id", num(c, "cat_id"));
		return Reply.ok("已设置为" + str(c, "cat_name"), obj("cat_list", shopTypes(r, 0)));
	}

	/** Goods of the categories the user is interested in (all goods when none is chosen). */
	private Reply interestGoods(Req r) {
		JsonArray cats = arr(r.user, "collect_cats");
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject g : r.store.goods) {
			boolean shown = !g.has("if_show") || num(g, "if_show") == 1;
			if (shown && (cats.isEmpty() || cats.asList().stream().anyMatch(c -> BrowseEndpoints.within(r.store, g, c.getAsInt())))) {
				found.add(g);
			}
		}
		return goodsReply(r, found, "获取成功");
	}

	// ---------------------------------------------------------------- cart

	/** A cart line with its goods and spec; price: the spec's, or a volume price of the default spec. */
	record Line(JsonObject rec, JsonObject goods, JsonObject spec, int quantity) {

		double price() {
			double price = dbl(spec, "price");
			JsonArray specs = goods.getAsJsonArray("specs");
			if (specs.get(0).getAsJsonObject() == spec) {
				for (JsonElement e : goods.getAsJsonArray("volume_prices")) {
					JsonObject v = e.getAsJsonObject();
					price = quantity >= num(v, "number") ? Math.min(price, dbl(v, "price")) : price;
				}
			}
			return price;
		}

		double subtotal() {
			return Store.round(price() * quantity);
		}
	}

	/** The goods a spec id belongs to, and the spec; null when no goods has it. */
	static JsonObject[] spec(Store store, String specId) {
		for (JsonObject g : store.goods) {
			JsonObject spec = Store.byId(arr(g, "specs").asList().stream().map(JsonElement::getAsJsonObject).toList(),
					"spec_id", specId);
			if (spec != null) {
				return new JsonObject[] { g, spec };
			}
		}
		return null;
	}

	/** The lines of a cart (or of a buy-now) whose goods and spec still exist. */
	static List<Line> lines(Store store, JsonArray recs) {
		List<Line> out = new ArrayList<>();
		for (JsonElement e : recs) {
			JsonObject rec = e.getAsJsonObject();
			JsonObject[] gs = spec(store, str(rec, "spec_id"));
			if (gs != null) {
				out.add(new Line(rec, gs[0], gs[1], num(rec, "quantity")));
			}
		}
		return out;
	}

	/** A line as the Goods model has it (cart lists, checkout): goods_number is the quantity. */
	static JsonObject goodsView(Store store, Line l, JsonObject user) {
		JsonObject v = BrowseEndpoints.goods(store, l.goods(), user);
		v.addProperty("rec_id", num(l.rec(), "rec_id"));
		v.addProperty("goods_number", l.quantity());
		v.addProperty("price", l.price());
		v.addProperty("formated_goods_price", money(l.price()));
		v.addProperty("formated_subtotal", money(l.subtotal()));
		v.addProperty("specification", str(l.spec(), "spec_1"));
		v.addProperty("stock", str(l.spec(), "stock"));
		return v;
	}

	/** The lines' totals (Delivery): number of pieces and goods amount. */
	static JsonObject total(List<Line> lines) {
		int number = 0;
		double amount = 0;
		for (Line l : lines) {
			number += l.quantity();
			amount += l.subtotal();
		}
		amount = Store.round(amount);
		return obj("number", number, "amount", amount, "formated_amount", money(amount), "formated_goods_price",
				money(amount));
	}

	/** The cart: as one GoodsList (goods), or by store (List<CartItem2>). */
	private static Reply cart(Req r, String message, boolean goods) {
		List<Line> lines = lines(r.store, arr(r.user, "cart"));
		if (goods) {
			List<JsonObject> items = new ArrayList<>();
			lines.forEach(l -> items.add(goodsView(r.store, l, r.user)));
			return Reply.ok(message, obj("goods_list", items, "total", total(lines), "pager",
					obj("page", 1, "page_count", 1, "record_count", items.size(), "size", items.size())));
		}
		Map<Integer, List<Line>> byStore = new LinkedHashMap<>();
		lines.forEach(l -> byStore.computeIfAbsent(num(l.goods(), "store_id"), k -> new ArrayList<>()).add(l));
		List<JsonObject> stores = new ArrayList<>();
		byStore.forEach((id, ls) -> {
			List<JsonObject> goodsOf = new ArrayList<>();
			for (Line l : ls) {
				goodsOf.add(obj("rec_id", num(l.rec(), "rec_id"), "spec_id", str(l.spec(), "spec_id"),
						"goods_id", num(l.goods(), "goods_id"), "goods_name", str(l.goods(), "goods_name"),
						"goods_image", str(BrowseEndpoints.goods(r.store, l.goods(), null), "default_image"),
						"price", String.format("%.2f", l.price()), "quantity", l.quantity(),
						"specification", str(l.spec(), "spec_1")));
			}
			JsonObject t = total(ls);
			stores.add(obj("store_id", id, "store_name", str(Store.byId(r.store.stores, "store_id", id), "store_name"),
					"amount", String.format("%.2f", dbl(t, "amount")), "quantity", num(t, "number"), "goods", goodsOf));
		});
		return Reply.ok(message, stores);
	}

	/** Why this many of the spec can't be bought, or null. */
	static String stockProblem(JsonObject goods, JsonObject spec, int quantity) {
		if (goods.has("if_show") && num(goods, "if_show") == 0) {
			return str(goods, "goods_name") + "已下架";
		}
		if (quantity < 1) {
			return "请输入正确的数量";
		}
		return quantity > num(spec, "stock") ? str(goods, "goods_name") + "库存不足，仅剩" + num(spec, "stock") + "件" : null;
	}

	/**
	 * CART_ADD. With goods (URL-encoded JSON {goods_id, number}): adds number (at least 1) of the goods'
	 * default spec, answering a GoodsList. With spec_id and quantity: the spec's line becomes that
	 * quantity (the cart's +/- buttons send the new quantity; the goods pages send what to put in),
	 * answering the cart by store.
	 */
	private Reply cartAdd(Req r) {
		boolean byGoods = r.param("goods") != null;
		JsonObject[] gs;
		int quantity;
		if (byGoods) {
			JsonObject req;
			try {
				req = JsonParser.parseString(StubServer.decode(r.param("goods"))).getAsJsonObject();
			} catch (RuntimeException e) {
				return Reply.fail("商品信息有误");
			}
			JsonObject g = Store.byId(r.store.goods, "goods_id", num(req, "goods_id"));
			gs = g == null || arr(g, "specs").isEmpty() ? null
					: new JsonObject[] { g, g.getAsJsonArray("specs").get(0).getAsJsonObject() };
			quantity = Math.max(1, num(req, "number"));
		} else {
			gs = spec(r.store, r.param("spec_id"));
			quantity = r.intParam("quantity", 0);
		}
		if (gs == null) {
			return Reply.fail("商品不存在");
		}
		JsonArray cart = arr(r.user, "cart");
		JsonObject rec = Store.byId(cart.asList().stream().map(JsonElement::getAsJsonObject).toList(), "spec_id",
				str(gs[1], "spec_id"));
		int wanted = byGoods && rec != null ? num(rec, "quantity") + quantity : quantity;
		String problem = stockProblem(gs[0], gs[1], wanted);
		if (problem != null) {
			return Reply.fail(problem);
		}
		if (rec == null) {
			int recId = 1;
			for (JsonObject u : r.store.users) {
				for (JsonElement e : arr(u, "cart")) {
					recId = Math.max(recId, num(e.getAsJsonObject(), "rec_id") + 1);
				}
			}
			rec = obj("rec_id", recId, "goods_id", num(gs[0], "goods_id"), "spec_id", num(gs[1], "spec_id"));
			cart.add(rec);
		}
		rec.addProperty("quantity", wanted);
		return cart(r, "已加入购物车", byGoods);
	}

	private JsonObject cartLine(Req r, String recId) {
		return Store.byId(arr(r.user, "cart").asList().stream().map(JsonElement::getAsJsonObject).toList(), "rec_id", recId);
	}

	/** CART_UPDATE_ONE: the line (rec_id) becomes number pieces. */
	private Reply cartUpdate(Req r) {
		JsonObject rec = cartLine(r, r.param("rec_id"));
		if (rec == null) {
			return Reply.fail("购物车中没有该商品");
		}
		JsonObject[] gs = spec(r.store, str(rec, "spec_id"));
		int number = r.intParam("number", 0);
		String problem = gs == null ? "商品不存在" : stockProblem(gs[0], gs[1], number);
		if (problem != null) {
			return Reply.fail(problem);
		}
		rec.addProperty("quantity", number);
		return cart(r, "修改成功", true);
	}

	/** CART_DROP: rec_id (posted; answers the cart by store) or id (answers a GoodsList). */
	private Reply cartDrop(Req r) {
		boolean byStore = r.param("rec_id") != null;
		JsonObject rec = cartLine(r, byStore ? r.param("rec_id") : r.param("id"));
		if (rec == null) {
			return Reply.fail("购物车中没有该商品");
		}
		arr(r.user, "cart").remove(rec);
		return cart(r, "已从购物车删除", !byStore);
	}

	// ---------------------------------------------------------------- addresses

	/** The user's address of this id, or null. */
	static JsonObject address(JsonObject user, Object id) {
		return Store.byId(arr(user, "addresses").asList().stream().map(JsonElement::getAsJsonObject).toList(),
				"address_id", id);
	}

	/** The default address: the one chosen, else the first; null if none. */
	static JsonObject defaultAddress(JsonObject user) {
		JsonObject a = address(user, num(user, "address_id"));
		JsonArray all = arr(user, "addresses");
		return a != null ? a : all.isEmpty() ? null : all.get(0).getAsJsonObject();
	}

	/** ADDRESS_EDIT (a new address) and ADDRESS_SAVE (a, the address to change). */
	private Reply saveAddress(Req r, JsonObject a) {
		if (r.param("consignee") == null) {
			return Reply.fail("请填写收货人姓名");
		}
		if (r.param("address") == null) {
			return Reply.fail("请填写详细地址");
		}
		if (r.param("mobile") == null && r.param("tel") == null) {
			return Reply.fail("请填写手机或电话");
		}
		if (a == null) {
			int id = 1;
			for (JsonObject u : r.store.users) {
				for (JsonElement e : arr(u, "addresses")) {
					id = Math.max(id, num(e.getAsJsonObject(), "address_id") + 1);
				}
			}
			a = obj("address_id", id);
			arr(r.user, "addresses").add(a);
			if (address(r.user, num(r.user, "address_id")) == null) {
				r.user.addProperty("address_id", id);
			}
		}
		for (String field : ADDRESS_FIELDS) {
			a.addProperty(field, r.raw(field).trim());
		}
		StringBuilder path = new StringBuilder();
		for (String level : REGION_LEVELS) {
			int id = r.intParam(level, 0);
			a.addProperty(level, id);
			JsonObject region = Store.byId(r.store.regions, "region_id", id);
			if (region != null && num(region, "type") > 0) {
				path.append(path.length() == 0 ? "" : " ").append(str(region, "region_name"));
			}
		}
		if (str(a, "region_name").isEmpty()) {
			a.addProperty("region_name", path.toString());
		}
		return Reply.ok("地址已保存", a);
	}

	/** ADDRESS_SAVE: posted with address_id, saves that address; without one, answers the default address. */
	private Reply addressSave(Req r) {
		if (r.param("address_id") == null) {
			JsonObject a = defaultAddress(r.user);
			return a == null ? Reply.fail("您还没有收货地址") : Reply.ok("获取成功", a);
		}
		JsonObject a = address(r.user, r.param("address_id"));
		return a == null ? Reply.fail("地址不存在") : saveAddress(r, a);
	}

	private Reply addressDelete(Req r) {
		JsonObject a = address(r.user, r.param("id"));
		if (a == null) {
			return Reply.fail("地址不存在");
		}
		arr(r.user, "addresses").remove(a);
		if (num(r.user, "address_id") == num(a, "address_id")) {
			JsonObject next = defaultAddress(r.user);
			r.user.addProperty("address_id", next == null ? 0 : num(next, "address_id"));
		}
		return Reply.ok("地址已删除", arr(r.user, "addresses"));
	}

	// ---------------------------------------------------------------- regions and shipping

	/** True if the region is this one or lies under it. */
	static boolean inRegion(Store store, int regionId, int areaId) {
		for (JsonObject c = Store.byId(store.regions, "region_id", regionId); c != null;
				c = Store.byId(store.regions, "region_id", num(c, "parent_id"))) {
			if (num(c, "region_id") == areaId) {
				return true;
			}
		}
		return false;
	}

	/** The store's shipping methods that deliver to the region (all of them for region 0). */
	static List<JsonObject> shippings(Store store, int storeId, int regionId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject s : store.shippings) {
			if (num(s, "store_id") == storeId && (regionId <= 0
					|| s.getAsJsonArray("region_ids").asList().stream().anyMatch(a -> inRegion(store, regionId, a.getAsInt())))) {
				out.add(s);
			}
		}
		return out;
	}

	private Reply shippings(Req r) {
		List<JsonObject> found = shippings(r.store, r.intParam("store_id", 0), r.intParam("region_id", 0));
		return Reply.ok(found.isEmpty() ? "该地区暂无配送方式" : "获取成功", found);
	}

	/** A region as the Region model has it; the levels of its path fill country .. district. */
	private static JsonObject region(Store store, JsonObject region) {
		JsonObject v = obj("region_id", num(region, "region_id"), "region_name", str(region, "region_name"),
				"lat", str(region, "lat"), "lng", str(region, "lng"));
		StringBuilder path = new StringBuilder();
		for (JsonObject c = region; c != null; c = Store.byId(store.regions, "region_id", num(c, "parent_id"))) {
			v.addProperty(REGION_LEVELS[Math.min(num(c, "type"), 3)], num(c, "region_id"));
			path.insert(0, str(c, "region_name"));
		}
		v.addProperty("full_name", path.toString());
		return v;
	}

	private Reply regionList(Req r) {
		int parent = r.intParam("parent_id", 0);
		List<JsonObject> children = new ArrayList<>();
		for (JsonObject c : r.store.regions) {
			if (num(c, "parent_id") == parent) {
				children.add(region(r.store, c));
			}
		}
		return Reply.ok("获取成功", obj("region_list", children));
	}

	/** The region the ids name: the city, else the province, else the country. */
	private Reply region(Req r) {
		for (String level : new String[] { "city", "province", "country" }) {
			JsonObject c = Store.byId(r.store.regions, "region_id", r.intParam(level, 0));
			if (c != null) {
				return Reply.ok("获取成功", region(r.store, c));
			}
		}
		return Reply.fail("无法确定您所在的地区");
	}

	// ---------------------------------------------------------------- balance and summary

	/** The balance log, newest first, with what came in and went out and the balance (AccountLogResponse). */
	private Reply balanceLog(Req r) {
		List<JsonObject> log = new ArrayList<>();
		double in = 0, out = 0;
		for (JsonElement e : arr(r.user, "account_log")) {
			log.add(0, e.getAsJsonObject());
			double amount = dbl(e.getAsJsonObject(), "amount");
			in += Math.max(amount, 0);
			out -= Math.min(amount, 0);
		}
		Paging p = Paging.of(r, log);
		return Reply.ok("获取成功", obj("account_log", p.items(), "pager", p.pager(), "get_amount", money(in),
				"out_amount", money(out), "surplus_amount", money(dbl(r.user, "user_money"))));
	}

	/** The user centre's counts (HomeSummary; every count a numeric string). */
	private Reply summary(Req r) {
		int total = 0, unpayed = 0, unshipped = 0, shipped = 0;
		for (JsonObject o : r.store.orders) {
			if (num(o, "user_id") == r.userId()) {
				int status = num(o, "status");
				total++;
				unpayed += status == Store.ORDER_PENDING ? 1 : 0;
				unshipped += status == Store.ORDER_SUBMITTED || status == Store.ORDER_ACCEPTED ? 1 : 0;
				shipped += status == Store.ORDER_SHIPPED ? 1 : 0;
			}
		}
		long wants = r.store.wants.stream().filter(w -> num(w, "user_id") == r.userId()).count();
		long suggestions = r.store.suggestions.stream().filter(s -> num(s, "user_id") == r.userId()).count();
		JsonObject summary = obj("total_order", total, "unpayed", unpayed, "unshipped", unshipped, "shipped", shipped,
				"total_address", arr(r.user, "addresses").size(), "total_collection", arr(r.user, "collect_goods").size(),
				"total_suggestion", suggestions, "total_want", wants, "total_notice", r.store.articles.size(),
				"total_money", money(dbl(r.user, "user_money")),
				"unread_num", ContentEndpoints.unread(r.store, r.userId()));
		for (Map.Entry<String, JsonElement> e : summary.entrySet()) {
			e.setValue(new JsonPrimitive(e.getValue().getAsString()));
		}
		return Reply.ok("获取成功", obj("summary", summary));
	}
}
