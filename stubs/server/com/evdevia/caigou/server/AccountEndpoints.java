/*
 * Stand-in for the app's web server (see StubServer): the account endpoints — login, logout,
 * register, profile, passwords, SMS codes, mobile binding and third-party (platform) accounts.
 */
package com.evdevia.caigou.server;

import static com.evdevia.caigou.server.StubServer.obj;
import static com.evdevia.caigou.server.Store.str;

import com.evdevia.caigou.server.StubServer.Paging;
import com.evdevia.caigou.server.StubServer.Reply;
import com.evdevia.caigou.server.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Handlers for the account routes; each takes a Req (its params, store, session user and sid) and
 * returns a Reply, changing the user records held in r.store in place, so a change made by one
 * request is seen by the next.
 */
final class AccountEndpoints {

	/** The AccountBinding fields a user record gives out (never the password). */
	private static final String[] BINDING_FIELDS = { "user_id", "user_name", "email", "real_name", "contact_person",
			"gender", "birthday", "phone_tel", "mobile_phone", "reg_time", "last_login", "last_ip", "logins",
			"portrait", "send_id" };

	/**
	 * Used only by register() to attach the handlers.
	 */
	private final StubServer server;

	AccountEndpoints(StubServer server) {
		this.server = server;
	}

	/**
	 * Handlers on routes registered with true use r.user without a null check; those registered
	 * with false either need no user or, like set_send_id, look one up and check it themselves.
	 */
	void register() {
		server.route("login", false, this::login);
		server.route("logout", false, this::logout);
		server.route("register", false, this::registerUser);
		server.route("just_login", false, this::justLogin);
		server.route("has_login", true, r -> Reply.ok("已登录", binding(r.user, r.sid)));
		server.route("profile", true, r -> Reply.ok("获取成功", obj("profile", binding(r.user, null))));
		server.route("edit_profile", true, this::editProfile);
		server.route("edit_password", true, this::editPassword);
		server.route("get_password", false, this::getPassword);
		server.route("bind_mobile", true, this::bindMobile);
		// The three SMS routes share sendSms; only the Scene differs, and it decides who may
		// already own the mobile number.
		server.route("sms_register_scan", false, r -> sendSms(r, Scene.REGISTER));
		server.route("sms_password", false, r -> sendSms(r, Scene.PASSWORD));
		server.route("sms_mobile", false, r -> sendSms(r, Scene.MOBILE));
		server.route("set_send_id", false, this::setSendId);
		server.route("is_bind", false, this::isBind);
		server.route("bind_local_account", true, this::bindLocalAccount);
		server.route("unbind_local_account", true, this::unbindLocalAccount);
		server.route("third_account", true, this::thirdAccounts);
		server.route("integral", true, this::integral);
	}

	/** The user as an AccountBinding; with the session id when one is given. */
	static JsonObject binding(JsonObject user, String sid) {
		// Each listed field that is present and not JSON null is copied as a string, so a numeric
		// user_id of 7 becomes "7". Absent fields are left out, but login_name is always set from
		// user_name.
		JsonObject b = new JsonObject();
		for (String field : BINDING_FIELDS) {
			if (user.has(field) && !user.get(field).isJsonNull()) {
				b.addProperty(field, user.get(field).getAsString());
			}
		}
		b.addProperty("login_name", str(user, "user_name"));
		// profile and getPassword pass null here, so their answers carry no session_id.
		if (sid != null) {
			b.addProperty("session_id", sid);
		}
		return b;
	}

	/** Starts a session for the user: the id goes into the answer and into the ECS_ID cookie. */
	private String startSession(Req r, JsonObject user) {
		// The session is created and the cookie set before last_login and logins change. Callers
		// pass this call's result straight into binding(), so the answer already shows the updated
		// count, for example logins going from 3 to 4.
		String sid = r.store.newSession(user);
		r.setCookie(sid);
		user.addProperty("last_login", Store.now());
		user.addProperty("logins", Store.num(user, "logins") + 1);
		return sid;
	}

	private Reply login(Req r) {
		// username wins over user_name. The same value is tried first as a user name and then as a
		// mobile number, so a user can log in with either.
		String name = r.param("username") != null ? r.param("username") : r.param("user_name");
		String password = r.param("password");
		if (name == null || password == null) {
			return Reply.fail("请输入用户名和密码");
		}
		JsonObject user = r.store.userByName(name);
		if (user == null) {
			user = r.store.userByMobile(name);
		}
		// The stored password is compared as given. An unknown user and a wrong password get the
		// same message.
		if (user == null || !password.equals(str(user, "password"))) {
			return Reply.fail("用户名或密码错误");
		}
		return Reply.ok("登录成功", obj("login_user", binding(user, startSession(r, user))));
	}

	private Reply logout(Req r) {
		// Logout succeeds and clears the cookie even when no session was sent.
		if (r.sid != null) {
			r.store.sessions.remove(r.sid);
		}
		r.setCookie(null);
		return Reply.ok("已退出登录", new JsonObject());
	}

	private Reply registerUser(Req r) {
		String mobile = r.param("mobile_phone");
		String password = r.param("password");
		// With no username, the mobile number becomes the user name. The checks run in this order:
		// mobile format, password rules, mobile already registered, name clash, then the SMS code.
		String name = r.param("username") != null ? r.param("username") : mobile;
		String code = r.param("scan");
		String problem = mobileProblem(mobile);
		if (problem == null) {
			problem = passwordProblem(password, r.param("confirm_password"));
		}
		if (problem != null) {
			return Reply.fail(problem);
		}
		if (r.store.userByMobile(mobile) != null) {
			return Reply.fail("该手机号已注册");
		}
		// The name is also checked against mobiles, because login looks a value up both as a name
		// and as a mobile, and a clash would make that lookup ambiguous.
		if (r.store.userByName(name) != null || r.store.userByMobile(name) != null) {
			return Reply.fail("用户名已存在");
		}
		// The SMS register sends the code it asked for (scan), which must be right; the full form
		// sends none, only the service's authorization code, which is kept as given.
		if (code != null && !r.store.useCode(mobile, code)) {
			return Reply.fail("验证码错误");
		}
		// New accounts start with gender "0", an empty email, and zero money and points. Missing
		// optional params are stored as "".
		JsonObject user = obj("user_id", r.store.newUserId(), "user_name", name, "password", password,
				"mobile_phone", mobile, "real_name", value(r.param("real_name")),
				"contact_person", value(r.param("contact_person")), "email", "", "gender", "0",
				"authorization_code", value(r.param("authorization_code")), "reg_time", Store.now(), "user_money", 0, "pay_points", 0);
		r.store.users.add(user);
		return Reply.ok("注册成功", obj("login_user", binding(user, startSession(r, user))));
	}

	/** Login with a platform account: the local account bound to it, or a new one bound to it. */
	private Reply justLogin(Req r) {
		// user_name carries the platform's uid and oth carries the platform key.
		String uid = r.param("user_name");
		String platform = r.param("oth");
		if (uid == null || platform == null) {
			return Reply.fail("第三方账号信息不完整");
		}
		JsonObject user = r.store.userByPlatform(platform, uid);
		if (user == null) {
			// For example, platform "QQ" with uid "123" gives "qq_123". If that name is taken, the
			// new id is appended, giving "qq_123_42". Only user names are checked here, not
			// mobiles.
			String name = platform.toLowerCase() + "_" + uid;
			int id = r.store.newUserId();
			// The random password is never returned, so this account is reached through the
			// platform. The bindings entry is what isBind, unbind and third_account read.
			user = obj("user_id", id, "user_name", r.store.userByName(name) == null ? name : name + "_" + id,
					"password", UUID.randomUUID().toString(), "mobile_phone", "",
					"real_name", value(r.param("real_name")), "contact_person", value(r.param("real_name")),
					"email", "", "gender", value(r.param("gender")), "portrait", value(r.param("portrait")),
					"reg_time", Store.now(), "user_money", 0, "pay_points", 0, "bindings", obj(platform, uid));
			r.store.users.add(user);
		}
		JsonObject b = binding(user, startSession(r, user));
		b.addProperty("platform_uid", uid);
		b.addProperty("platform_name", platform);
		b.addProperty("bind_local_account", true);
		return Reply.ok("登录成功", b);
	}

	private Reply editProfile(Req r) {
		// Only these fields can change, and only those sent. They are not validated, so an empty
		// value overwrites the stored one.
		for (String field : List.of("real_name", "contact_person", "email", "gender", "phone_tel")) {
			if (r.param(field) != null) {
				r.user.addProperty(field, r.param(field));
			}
		}
		return Reply.ok("资料修改成功", binding(r.user, r.sid));
	}

	private Reply editPassword(Req r) {
		String old = r.param("old_password");
		String password = r.param("new_password");
		// The comfirm_password key is read first and confirm_password otherwise. With neither,
		// passwordProblem skips the match check.
		String confirm = r.param("comfirm_password") != null ? r.param("comfirm_password") : r.param("confirm_password");
		if (old == null) {
			return Reply.fail("请输入原密码");
		}
		// The old password is checked before the rules for the new one.
		if (!old.equals(str(r.user, "password"))) {
			return Reply.fail("原密码错误");
		}
		String problem = passwordProblem(password, confirm);
		if (problem != null) {
			return Reply.fail(problem);
		}
		r.user.addProperty("password", password);
		return Reply.ok("密码修改成功", binding(r.user, r.sid));
	}

	/**
	 * Order: mobile format, registered mobile, code present, new-password rules, and finally the
	 * code itself. The answer has no session, so the user logs in again.
	 */
	private Reply getPassword(Req r) {
		String mobile = r.param("mobile_phone");
		String code = r.param("scan");
		String problem = mobileProblem(mobile);
		if (problem != null) {
			return Reply.fail(problem);
		}
		JsonObject user = r.store.userByMobile(mobile);
		if (user == null) {
			return Reply.fail("该手机号尚未注册");
		}
		if (code == null) {
			return Reply.fail("请输入验证码");
		}
		problem = passwordProblem(r.param("password"), r.param("confirm_password"));
		if (problem != null) {
			return Reply.fail(problem);
		}
		if (!r.store.useCode(mobile, code)) {
			return Reply.fail("验证码错误");
		}
		user.addProperty("password", r.param("password"));
		return Reply.ok("密码已重置，请用新密码登录", binding(user, null));
	}

	private Reply bindMobile(Req r) {
		String mobile = r.param("mobile_phone");
		String code = r.param("scan");
		String problem = mobileProblem(mobile);
		if (problem != null) {
			return Reply.fail(problem);
		}
		JsonObject owner = r.store.userByMobile(mobile);
		// Binding the number the user already has passes this check. A successful bind replaces
		// any earlier mobile.
		if (owner != null && owner != r.user) {
			return Reply.fail("该手机号已被其他账号绑定");
		}
		if (code == null) {
			return Reply.fail("请输入验证码");
		}
		if (!r.store.useCode(mobile, code)) {
			return Reply.fail("验证码错误");
		}
		r.user.addProperty("mobile_phone", mobile);
		return Reply.ok("手机号绑定成功", binding(r.user, r.sid));
	}

	private enum Scene {
		REGISTER, PASSWORD, MOBILE
	}

	/** The SMS gateway: keeps a fresh 6-digit code for the mobile (StubServer.smsCode reads it). */
	private Reply sendSms(Req r, Scene scene) {
		// REGISTER needs an unowned number, PASSWORD needs an owned one, and MOBILE needs one that
		// is unowned or the caller's own. sms_mobile is registered without a required user, so
		// with no session r.user is null and any owned number fails.
		String mobile = r.param("mobile_phone");
		String problem = mobileProblem(mobile);
		if (problem != null) {
			return Reply.fail(problem);
		}
		JsonObject owner = r.store.userByMobile(mobile);
		if (scene == Scene.REGISTER && owner != null) {
			return Reply.fail("该手机号已注册");
		}
		if (scene == Scene.PASSWORD && owner == null) {
			return Reply.fail("该手机号尚未注册");
		}
		if (scene == Scene.MOBILE && owner != null && owner != r.user) {
			return Reply.fail("该手机号已被其他账号绑定");
		}
		String code = r.store.sendCode(mobile);
		// The code is only printed to standard output. The reply carries no data.
		System.out.println("[stand-in SMS] " + mobile + ": " + code);
		return Reply.ok("验证码已发送至" + mobile, null);
	}

	private Reply setSendId(Req r) {
		// When user_id is sent, that user is used; an unparsable id becomes -1. Otherwise the
		// session user is used. If neither gives a user, the answer is not-logged-in. A missing
		// send_id is stored as "".
		JsonObject user = r.param("user_id") != null ? r.store.userById(r.intParam("user_id", -1)) : r.user;
		if (user == null) {
			return Reply.notLogin();
		}
		user.addProperty("send_id", value(r.param("send_id")));
		return Reply.ok("设置成功", binding(user, null));
	}

	/**
	 * unm is compared against every bound uid of every user, whatever the platform. bound is true
	 * if any matches. A null unm always gives false.
	 */
	private Reply isBind(Req r) {
		String uid = r.param("unm");
		boolean bound = false;
		for (JsonObject user : r.store.users) {
			JsonObject b = user.getAsJsonObject("bindings");
			bound |= uid != null && b != null && b.entrySet().stream().anyMatch(e -> e.getValue().getAsString().equals(uid));
		}
		return Reply.ok(bound ? "已绑定本地账号" : "未绑定本地账号",
				obj("platform_uid", uid, "bind_local_account", bound));
	}

	/**
	 * onm is the platform and unm is the uid. Binding a platform the user already has overwrites
	 * its uid; only another user's ownership is refused.
	 */
	private Reply bindLocalAccount(Req r) {
		String uid = r.param("unm");
		String platform = r.param("onm");
		if (uid == null || platform == null) {
			return Reply.fail("第三方账号信息不完整");
		}
		JsonObject owner = r.store.userByPlatform(platform, uid);
		if (owner != null && owner != r.user) {
			return Reply.fail("该第三方账号已绑定其他用户");
		}
		if (!r.user.has("bindings")) {
			r.user.add("bindings", new JsonObject());
		}
		r.user.getAsJsonObject("bindings").addProperty(platform, uid);
		JsonObject b = binding(r.user, r.sid);
		b.addProperty("platform_uid", uid);
		b.addProperty("platform_name", platform);
		b.addProperty("bind_local_account", true);
		return Reply.ok("绑定成功", b);
	}

	private Reply unbindLocalAccount(Req r) {
		String uid = r.param("unm");
		String platform = r.param("onm");
		JsonObject bindings = r.user.getAsJsonObject("bindings");
		// uid is optional. When it is given, it must equal the uid stored for that platform.
		if (platform == null || bindings == null || !bindings.has(platform)
				|| (uid != null && !bindings.get(platform).getAsString().equals(uid))) {
			return Reply.fail("该第三方账号未绑定");
		}
		bindings.remove(platform);
		return Reply.ok("解绑成功", binding(r.user, r.sid));
	}

	/** The platform accounts bound to the user: [{oname, uname}]. */
	private Reply thirdAccounts(Req r) {
		JsonArray list = new JsonArray();
		JsonObject bindings = r.user.getAsJsonObject("bindings");
		if (bindings != null) {
			// Entries come out in the order the platforms were bound, because Gson's JsonObject
			// keeps insertion order.
			for (Map.Entry<String, JsonElement> e : bindings.entrySet()) {
				list.add(obj("oname", e.getKey(), "uname", e.getValue().getAsString()));
			}
		}
		return Reply.ok("获取成功", list);
	}

	/** Points: the total and the log, newest first, a page at a time (ScoreList). */
	private Reply integral(Req r) {
		List<JsonObject> log = new ArrayList<>();
		if (r.user.has("score_log")) {
			// Inserting each entry at index 0 reverses the stored log: [a, b, c] becomes [c, b,
			// a].
			r.user.getAsJsonArray("score_log").forEach(e -> log.add(0, e.getAsJsonObject()));
		}
		Paging p = Paging.of(r, log);
		// The total comes from pay_points, not from summing the log.
		return Reply.ok("获取成功", obj("total_score", Store.num(r.user, "pay_points"), "pageInfo", p.pager(),
				"scores", p.items()));
	}

	// ---------------------------------------------------------------- checks

	private static String mobileProblem(String mobile) {
		if (mobile == null) {
			return "请输入手机号码";
		}
		// matches() needs the whole string to fit: a 1 then ten digits, eleven in all.
		// "13800138000" passes; "+8613800138000" fails.
		return mobile.matches("1\\d{10}") ? null : "手机号码格式不正确";
	}

	private static String passwordProblem(String password, String confirm) {
		if (password == null) {
			return "请输入密码";
		}
		// A 5-character password fails. confirm is compared only when it is sent.
		if (password.length() < 6) {
			return "密码长度不能少于6位";
		}
		if (confirm != null && !confirm.equals(password)) {
			return "两次输入的密码不一致";
		}
		return null;
	}

	/**
	 * Turns a missing param into "" so stored fields are never null.
	 */
	private static String value(String s) {
		return s == null ? "" : s;
	}
}
