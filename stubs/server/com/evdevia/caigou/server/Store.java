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
}
