/*
 * Stand-in for the app's web server (see StubServer): what a user writes and reads besides orders —
 * purchase wants ("I want") and their replies, suggestions (留言) and their replies, the inbox of
 * messages the site sends (order news among them), and the welcome images.
 */
package com.evdevia.caigou.server;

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
import java.util.List;

final class ContentEndpoints {

	/** Suggestion types, by the index the app sends as msg_type. */
	static final String[] MSG_TYPES = { "留言", "投诉", "询问", "售后", "求购" };

	private final StubServer server;

	ContentEndpoints(StubServer server) {
		this.server = server;
	}

	void register() {
		server.route("iwant_list", true, this::wants);
		server.route("iwant", true, this::addWant);
		server.route("want_detail", true, this::wantDetail);
		server.route("msg_list", true, this::suggestions);
		server.route("msg_detail", true, this::suggestionDetail);
		server.route("add_message", true, this::addSuggestion);
		server.route("unread_num_alt", true, r -> Reply.ok("获取成功", obj("unread_num", unread(r.store, r.userId()),
				"msg_list", new JsonArray(), "pager", Paging.of(r, List.of()).pager())));
		server.route("message_list", true, this::inbox);
		server.route("message_read", true, this::readMessage);
		server.route("message_drop", true, this::dropMessage);
		server.route("welcome_image", false, r -> Reply.ok("获取成功", r.store.welcome));
	}

	/** Puts a message into the user's inbox (what the site tells a buyer or a seller). */
	static void notify(Store store, int userId, String title, String content) {
		store.messages.add(obj("msg_id", Store.nextId(store.messages, "msg_id"), "to_id", userId, "user_name", "系统消息",
				"msg_title", title, "msg_content", content, "msg_time", Store.now(), "is_read", 0));
	}

	/** Unread inbox messages and unread replies to the user's suggestions. */
	static int unread(Store store, int userId) {
		int n = 0;
		for (JsonObject m : store.messages) {
			n += num(m, "to_id") == userId && num(m, "is_read") == 0 ? 1 : 0;
		}
		for (JsonObject s : store.suggestions) {
			if (num(s, "user_id") == userId) {
				for (JsonElement e : s.getAsJsonArray("replies")) {
					n += num(e.getAsJsonObject(), "is_read") == 0 ? 1 : 0;
				}
			}
		}
		return n;
	}

	/** The records of a list that belong to this user (key: the owner field), newest first. */
	private static List<JsonObject> mine(List<JsonObject> list, String key, int userId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject o : list) {
			if (num(o, key) == userId) {
				out.add(0, o);
			}
		}
		return out;
	}

	private static JsonObject find(List<JsonObject> list, String idKey, Req r, String ownerKey) {
		JsonObject o = Store.byId(list, idKey, r.param(idKey) != null ? r.param(idKey) : r.param("id"));
		return o != null && num(o, ownerKey) == r.userId() ? o : null;
	}

	private static String need(Req r, String... fieldAndMessage) {
		for (int i = 0; i < fieldAndMessage.length; i += 2) {
			if (r.param(fieldAndMessage[i]) == null) {
				return fieldAndMessage[i + 1];
			}
		}
		return null;
	}

	// ---------------------------------------------------------------- wants

	private static final String[] WANT_FIELDS = { "goods_name", "frequency", "times", "goods_num", "price_range",
			"postscript", "contact_person", "mobile_phone" };

	private static JsonObject want(JsonObject w) {
		JsonObject v = obj("want_id", num(w, "want_id"), "add_time", str(w, "add_time"),
				"reply_num", w.getAsJsonArray("replies").size());
		for (String field : WANT_FIELDS) {
			v.addProperty(field, str(w, field));
		}
		return v;
	}

	private Reply wants(Req r) {
		Paging p = Paging.of(r, mine(r.store.wants, "user_id", r.userId()));
		List<JsonObject> items = new ArrayList<>();
		p.items().forEach(w -> items.add(want(w)));
		return Reply.ok(items.isEmpty() ? "暂无求购信息" : "获取成功", obj("want_list", items, "pager", p.pager()));
	}

	private Reply addWant(Req r) {
		String problem = need(r, "goods_name", "请输入商品名称", "goods_num", "请输入求购数量", "contact_person", "请输入联系人",
				"mobile_phone", "请输入联系电话");
		if (problem != null) {
			return Reply.fail(problem);
		}
		if (!r.param("mobile_phone").matches("1\\d{10}|[\\d-]{7,}")) {
			return Reply.fail("联系电话格式不正确");
		}
		JsonObject w = obj("want_id", Store.nextId(r.store.wants, "want_id"), "user_id", r.userId(),
				"add_time", Store.now(), "replies", new JsonArray());
		for (String field : WANT_FIELDS) {
			w.addProperty(field, r.raw(field).trim());
		}
		r.store.wants.add(w);
		Paging p = Paging.of(r, List.of(w));
		return Reply.ok("求购信息已发布", obj("want_list", List.of(want(w)), "pager", p.pager()));
	}

	private Reply wantDetail(Req r) {
		JsonObject w = find(r.store.wants, "want_id", r, "user_id");
		if (w == null) {
			return Reply.fail("求购信息不存在");
		}
		List<JsonObject> replies = new ArrayList<>();
		for (JsonElement e : w.getAsJsonArray("replies")) {
			JsonObject reply = e.getAsJsonObject();
			reply.addProperty("is_read", "1");
			replies.add(reply);
		}
		return Reply.ok("获取成功", obj("want", want(w), "reply_list", replies));
	}

	// ---------------------------------------------------------------- suggestions

	private static JsonObject suggestion(Store store, JsonObject s) {
		int type = num(s, "msg_type");
		return obj("msg_id", num(s, "msg_id"), "msg_title", str(s, "msg_title"), "msg_content", str(s, "msg_content"),
				"msg_type", type, "msg_type_name", type >= 0 && type < MSG_TYPES.length ? MSG_TYPES[type] : "",
				"msg_time", str(s, "msg_time"), "user_name", str(store.userById(num(s, "user_id")), "user_name"),
				"reply_num", s.getAsJsonArray("replies").size());
	}

	private Reply suggestions(Req r) {
		Paging p = Paging.of(r, mine(r.store.suggestions, "user_id", r.userId()));
		List<JsonObject> items = new ArrayList<>();
		p.items().forEach(s -> items.add(suggestion(r.store, s)));
		return Reply.ok(items.isEmpty() ? "暂无留言" : "获取成功", obj("msg_list", items, "pager", p.pager(),
				"unread_num", unread(r.store, r.userId())));
	}

	/** A suggestion (msg_old) and the latest reply to it (msg_new, null if none); replies are read. */
	private Reply suggestionDetail(Req r) {
		JsonObject s = find(r.store.suggestions, "msg_id", r, "user_id");
		if (s == null) {
			return Reply.fail("留言不存在");
		}
		JsonObject latest = null;
		for (JsonElement e : s.getAsJsonArray("replies")) {
			latest = e.getAsJsonObject();
			latest.addProperty("is_read", 1);
		}
		JsonObject answer = latest == null ? null : obj("msg_id", num(s, "msg_id"), "msg_time", str(latest, "msg_time"),
				"user_name", str(latest, "user_name"), "msg_content", str(latest, "msg_content"));
		return Reply.ok("获取成功", obj("msg_old", suggestion(r.store, s), "msg_new", answer));
	}

	private Reply addSuggestion(Req r) {
		String problem = need(r, "msg_title", "请输入留言标题", "msg_content", "请输入留言内容");
		if (problem != null) {
			return Reply.fail(problem);
		}
		int type = r.intParam("msg_type", 0);
		if (type < 0 || type >= MSG_TYPES.length) {
			return Reply.fail("请选择留言类型");
		}
		JsonObject s = obj("msg_id", Store.nextId(r.store.suggestions, "msg_id"), "user_id", r.userId(),
				"msg_title", r.param("msg_title"), "msg_content", r.param("msg_content"), "msg_type", type,
				"msg_time", Store.now(), "replies", new JsonArray());
		r.store.suggestions.add(s);
		return Reply.ok("留言成功，我们会尽快回复您", obj("msg_list", List.of(suggestion(r.store, s)),
				"pager", Paging.of(r, List.of(s)).pager(), "unread_num", unread(r.store, r.userId())));
	}

	// ---------------------------------------------------------------- inbox

	private Reply inbox(Req r) {
		List<JsonObject> items = mine(r.store.messages, "to_id", r.userId());
		return Reply.ok(items.isEmpty() ? "暂无消息" : "获取成功", obj("messages", items));
	}

	private Reply readMessage(Req r) {
		JsonObject m = find(r.store.messages, "msg_id", r, "to_id");
		if (m == null) {
			return Reply.fail("消息不存在");
		}
		m.addProperty("is_read", 1);
		return Reply.ok("已读", obj("messages", mine(r.store.messages, "to_id", r.userId())));
	}

	private Reply dropMessage(Req r) {
		JsonObject m = find(r.store.messages, "msg_id", r, "to_id");
		if (m == null) {
			return Reply.fail("消息不存在");
		}
		r.store.messages.remove(m);
		return Reply.ok("消息已删除", m);
	}
}
