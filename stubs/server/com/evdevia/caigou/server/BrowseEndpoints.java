/*
 * Stand-in for the app's web server (see StubServer): what a buyer browses — ads, home topics,
 * cities, categories, suppliers, goods lists and details, articles — and the goods and article
 * web pages, as plain placeholders.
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

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BrowseEndpoints {

	/** Goods flags the seed may set; the ones it leaves out are 0 (if_show: 1). */
	private static final String[] FLAGS = { "recommended", "is_discount", "is_popularity", "is_promotion", "is_remain",
			"is_time" };

	private final StubServer server;

	BrowseEndpoints(StubServer server) {
		this.server = server;
	}

	void register() {
		server.route("ad_index", false, r -> Reply.ok("获取成功", obj("ad_list", r.store.ads)));
		server.route("banner", false, r -> Reply.ok("获取成功", homeItems(r.store, true)));
		server.route("home_topics", false, r -> Reply.ok("获取成功", homeItems(r.store, false)));
		server.route("product_list", false, r -> Reply.ok("获取成功", homeItems(r.store, false)));
		server.route("activity_goods", false, this::activityGoods);
		server.route("city", false, this::city);
		server.route("set_position", false, this::cityList);
		server.route("category", false, this::category);
		server.route("store_gcategory", false, r -> Reply.ok("获取成功", obj("cat_list", categories(r, 0, null))));
		server.route("supplier", false, this::suppliers);
		server.route("goods_app1", false, this::goodsDetail);
		server.route("article_list", false, this::articles);
		server.route("article_system", false, this::articleByCode);
		// The goods lists of the app's GoodsApi (no ApiUrls constant): one filter, several names.
		for (String name : List.of("goods_list", "goods_page", "goods_search", "search", "supplier_goods",
				"store_goods")) {
			server.route(name, false, this::goodsList);
		}
	}

	// ---------------------------------------------------------------- views

	/** A goods record as the app's Goods model has it, seen by this user (null: no one). */
	static JsonObject goods(Store store, JsonObject g, JsonObject user) {
		int id = num(g, "goods_id");
		double price = dbl(g, "price");
		double mini = price;
		for (JsonElement v : g.getAsJsonArray("volume_prices")) {
			mini = Math.min(mini, v.getAsJsonObject().get("price").getAsDouble());
		}
		JsonArray pictures = g.getAsJsonArray("pictures");
		String image = pictures.isEmpty() ? store.base + "/img/goods-none.png" : pictures.get(0).getAsString();
		JsonObject shop = Store.byId(store.stores, "store_id", num(g, "store_id"));
		JsonObject category = Store.byId(store.categories, "cat_id", num(g, "cate_id"));
		String brand = str(Store.byId(store.brands, "brand_id", num(g, "brand_id")), "brand_name");
		JsonArray specs = g.getAsJsonArray("specs");
		JsonObject v = obj("goods_id", id, "goods_name", str(g, "goods_name"), "default_image", image,
				"goods_thumb", image, "price", price, "init_price", dbl(g, "market_price"),
				"formated_shop_price", money(price), "formated_market_price", money(dbl(g, "market_price")),
				"formated_mini_price", money(mini), "formated_goods_price", money(price),
				"goods_number", num(g, "goods_number"), "stock", String.valueOf(num(g, "goods_number")),
				"wholesale", g.getAsJsonArray("volume_prices").isEmpty() ? 0 : 1,
				"specification", str(g, "specification"), "spec", str(g, "specification"),
				"default_spec", specs.isEmpty() ? 0 : num(specs.get(0).getAsJsonObject(), "spec_id"),
				"sales", num(g, "sales"), "comments", 0, "store_id", num(g, "store_id"),
				"store_name", str(shop, "store_name"), "region_name", str(shop, "region_name"),
				"cate_id", num(g, "cate_id"), "cate_name", str(category, "cat_name"), "brand", brand,
				"goods_brand", brand, "is_collect", listed(user, "collect_goods", id) ? 1 : 0,
				"is_attention", listed(user, "attention_goods", id) ? 1 : 0,
				"if_show", g.has("if_show") ? num(g, "if_show") : 1);
		for (String field : List.of("goods_brief", "production_place", "best_before", "storage", "introduction",
				"description", "tags", "add_time")) {
			v.addProperty(field, str(g, field));
		}
		for (String flag : FLAGS) {
			v.addProperty(flag, num(g, flag));
		}
		return v;
	}

	/** True if the user's list (an array of ids in the user record) holds this id. */
	static boolean listed(JsonObject user, String list, int id) {
		if (user == null || !user.has(list)) {
			return false;
		}
		for (JsonElement e : user.getAsJsonArray(list)) {
			if (e.getAsInt() == id) {
				return true;
			}
		}
		return false;
	}

	private static List<JsonObject> homeItems(Store store, boolean bannersOnly) {
		List<JsonObject> items = new ArrayList<>();
		for (JsonObject t : store.topics) {
			if (!bannersOnly || t.get("banner").getAsBoolean()) {
				items.add(obj("activity_id", num(t, "activity_id"), "activity_name", str(t, "activity_name"),
						"activity_image", str(t, "activity_image")));
			}
		}
		return items;
	}

	private static JsonObject category(Req r, JsonObject c) {
		List<JsonObject> children = categories(r, num(c, "cat_id"), null);
		JsonArray brands = new JsonArray();
		for (JsonElement id : c.getAsJsonArray("brand_ids")) {
			brands.add(Store.byId(r.store.brands, "brand_id", id.getAsInt()));
		}
		return obj("cat_id", num(c, "cat_id"), "cat_name", str(c, "cat_name"), "cat_logo", str(c, "cat_logo"),
				"is_collect", listed(r.user, "collect_cats", num(c, "cat_id")) ? 1 : 0, "cats", children,
				"children", children, "brands", brands);
	}

	/** The categories under a parent (0: the top ones), with theirs; storeId: only those it sells. */
	static List<JsonObject> categories(Req r, int parent, String storeId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject c : r.store.categories) {
			if (num(c, "parent_id") == parent && (storeId == null || sells(r.store, storeId, num(c, "cat_id")))) {
				out.add(category(r, c));
			}
		}
		return out;
	}

	private static boolean sells(Store store, String storeId, int catId) {
		return store.goods.stream().anyMatch(g -> str(g, "store_id").equals(storeId) && within(store, g, catId));
	}

	/** True if the goods' category is this one or lies under it. */
	static boolean within(Store store, JsonObject g, int catId) {
		JsonObject c = Store.byId(store.categories, "cat_id", num(g, "cate_id"));
		while (c != null) {
			if (num(c, "cat_id") == catId) {
				return true;
			}
			c = Store.byId(store.categories, "cat_id", num(c, "parent_id"));
		}
		return false;
	}

	private static List<JsonObject> cities(Store store) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject region : store.regions) {
			if (num(region, "type") == 2) {
				out.add(obj("region_id", str(region, "region_id"), "region_name", str(region, "region_name")));
			}
		}
		return out;
	}

	// ---------------------------------------------------------------- endpoints

	/** CITY: the city of this name (with or without 市), as the region id the app keeps. */
	private Reply city(Req r) {
		String name = r.param("region_name");
		if (name == null) {
			return Reply.fail("请选择城市");
		}
		String wanted = name.replaceAll("市$", "");
		for (JsonObject c : cities(r.store)) {
			if (str(c, "region_name").replaceAll("市$", "").equals(wanted)) {
				return Reply.ok("已切换到" + str(c, "region_name"),
						obj("region_id", str(c, "region_id"), "city_list", cities(r.store)));
			}
		}
		return Reply.fail(name + "暂未开通，请选择其他城市");
	}

	/** SET_POSITION: the cities served, and the one the request names (else the default). */
	private Reply cityList(Req r) {
		String current = r.param("city_id") != null ? r.param("city_id") : String.valueOf(r.store.defaultCityId);
		return Reply.ok("获取成功", obj("region_id", current, "city_list", cities(r.store)));
	}

	/** CATEGORY: with store_id, a bare list of that store's categories (0: all); else {cat_list}. */
	private Reply category(Req r) {
		String storeId = r.param("store_id");
		if (storeId != null) {
			return Reply.ok("获取成功", categories(r, 0, storeId.equals("0") ? null : storeId));
		}
		return Reply.ok("获取成功", obj("cat_list", categories(r, 0, null)));
	}

	private Reply suppliers(Req r) {
		Paging p = Paging.of(r, r.store.suppliers);
		return Reply.ok("获取成功", obj("sup_list", p.items(), "pager", p.pager()));
	}

	private Reply activityGoods(Req r) {
		JsonObject topic = Store.byId(r.store.topics, "activity_id", r.intParam("activity_id", -1));
		if (topic == null) {
			return Reply.fail("活动不存在");
		}
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement id : topic.getAsJsonArray("goods_ids")) {
			JsonObject g = Store.byId(r.store.goods, "goods_id", id.getAsInt());
			if (g != null) {
				out.add(goods(r.store, g, r.user));
			}
		}
		return Reply.ok("获取成功", out);
	}

	/**
	 * The goods lists: filters name (or keywords), cate_id (and the categories under it), brand_id,
	 * store_id, user_id (the supplier), activity_id; sort (sales / price / add_time / views, with or
	 * without a "g." or "gst." prefix) and order (asc / desc); page.
	 */
	private Reply goodsList(Req r) {
		String name = r.param("name") != null ? r.param("name") : r.param("keywords");
		int cate = r.intParam("cate_id", 0);
		int brand = r.intParam("brand_id", 0);
		String storeId = r.param("store_id");
		int supplier = r.intParam("user_id", 0);
		JsonObject topic = Store.byId(r.store.topics, "activity_id", r.param("activity_id"));
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject g : r.store.goods) {
			boolean keep = (!g.has("if_show") || num(g, "if_show") == 1)
					&& (name == null || str(g, "goods_name").contains(name) || str(g, "tags").contains(name))
					&& (cate <= 0 || within(r.store, g, cate)) && (brand <= 0 || num(g, "brand_id") == brand)
					&& (storeId == null || storeId.equals("0") || str(g, "store_id").equals(storeId))
					&& (supplier <= 0 || num(g, "supplier_id") == supplier)
					&& (topic == null || topic.getAsJsonArray("goods_ids").contains(g.get("goods_id")));
			if (keep) {
				found.add(g);
			}
		}
		String sort = r.param("sort") == null ? "" : r.param("sort").replaceFirst("^\\w+\\.", "");
		String key = switch (sort) {
			case "sell_number", "sales" -> "sales";
			case "shop_price", "price" -> "price";
			case "add_time" -> "add_time";
			case "views" -> "views";
			default -> null;
		};
		if (key != null) {
			Comparator<JsonObject> by = key.equals("add_time") ? Comparator.comparing(g -> str(g, key))
					: Comparator.comparingDouble(g -> dbl(g, key));
			found.sort("asc".equalsIgnoreCase(r.param("order")) ? by : by.reversed());
		}
		Paging p = Paging.of(r, found);
		List<JsonObject> items = new ArrayList<>();
		p.items().forEach(g -> items.add(goods(r.store, g, r.user)));
		return Reply.ok(found.isEmpty() ? "没有找到相关商品" : "获取成功", obj("goods_list", items, "pager", p.pager()));
	}

	/** GOODS_APP1: one goods with its pictures, volume prices and specs (GoodsDetail). */
	private Reply goodsDetail(Req r) {
		JsonObject g = Store.byId(r.store.goods, "goods_id", r.intParam("id", r.intParam("goods_id", -1)));
		if (g == null) {
			return Reply.fail("商品不存在");
		}
		g.addProperty("views", num(g, "views") + 1);
		List<JsonObject> pictures = new ArrayList<>();
		g.getAsJsonArray("pictures").forEach(p -> pictures.add(obj("img_url", p.getAsString())));
		List<JsonObject> volume = new ArrayList<>();
		for (JsonElement e : g.getAsJsonArray("volume_prices")) {
			JsonObject v = e.getAsJsonObject();
			volume.add(obj("number", num(v, "number"), "format_price", money(dbl(v, "price"))));
		}
		List<JsonObject> specs = new ArrayList<>();
		for (JsonElement e : g.getAsJsonArray("specs")) {
			JsonObject s = e.getAsJsonObject();
			specs.add(obj("spec_id", str(s, "spec_id"), "spec_1", str(s, "spec_1"), "spec_2", str(s, "spec_2"),
					"price", String.format("%.2f", dbl(s, "price")), "stock", str(s, "stock")));
		}
		return Reply.ok("获取成功", obj("goods", goods(r.store, g, r.user), "pictures", pictures,
				"volume_price_list", volume, "specs", specs));
	}

	private static JsonObject article(JsonObject a) {
		return obj("article_id", num(a, "article_id"), "title", str(a, "title"), "add_time", str(a, "add_time"),
				"cat_name", str(a, "cat_name"));
	}

	private Reply articles(Req r) {
		Paging p = Paging.of(r, r.store.articles);
		List<JsonObject> items = new ArrayList<>();
		p.items().forEach(a -> items.add(article(a)));
		return Reply.ok("获取成功", obj("article_list", items, "pager", p.pager()));
	}

	private Reply articleByCode(Req r) {
		JsonObject a = Store.byId(r.store.articles, "code", r.param("code"));
		return a == null ? Reply.fail("文章不存在") : Reply.ok("获取成功", article(a));
	}

	// ---------------------------------------------------------------- web pages

	private static final Pattern PAGE = Pattern.compile("^/(goods|article)/(\\d+)\\.html$");

	/** The site's pages: "/", /goods/ID.html and /article/ID.html; anything else there: a placeholder. */
	static String page(Store store, String path) {
		Matcher m = PAGE.matcher(path);
		String title = "采购";
		String body = "<p>页面内容</p>";
		if (m.matches() && m.group(1).equals("goods")) {
			JsonObject g = Store.byId(store.goods, "goods_id", Integer.parseInt(m.group(2)));
			if (g != null) {
				title = str(g, "goods_name");
				StringBuilder b = new StringBuilder("<p>" + money(dbl(g, "price")) + " / " + str(g, "specification")
						+ "</p><p>" + str(g, "description") + "</p>");
				g.getAsJsonArray("pictures").forEach(p -> b.append("<img src=\"").append(p.getAsString()).append("\">"));
				body = b.toString();
			}
		} else if (m.matches()) {
			JsonObject a = Store.byId(store.articles, "article_id", Integer.parseInt(m.group(2)));
			if (a != null) {
				title = str(a, "title");
				body = "<p>" + str(a, "add_time") + " " + str(a, "cat_name") + "</p><p>" + str(a, "content") + "</p>";
			}
		}
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
				+ title + "</h1>" + body + "</body></html>";
	}
}
