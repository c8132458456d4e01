/*
 * Stand-in for the app's web server, which can't be had: it serves the endpoints that
 * config.ApiUrls names (at "/api/" + the constant's name in lower case, without "_URL"), doing the
 * real work on an in-memory store seeded from seed.json beside this file, and the pictures and
 * web pages that the data names and the update package (/download/NAME.apk), as plain
 * placeholders. The SMS gateway is part of it too: codes
 * "sent" to a mobile are kept and can be read with smsCode(mobile).
 *
 * Every answer is HTTP 200 with the JSON envelope {"status","message","data"} that
 * parser.ResponseParser reads. Parameters come from the query string and the multipart or
 * urlencoded body together; the session comes from the ECS_ID cookie or a "sid" parameter.
 */
package com.evdevia.caigou.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {

	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	/** One endpoint: answers a request with an envelope. */
	interface Handler {
		Reply handle(Req req) throws Exception;
	}

	private record Route(boolean needsUser, Handler handler) {
	}

	private final HttpServer http;
	private final ExecutorService pool;
	private final Map<String, Route> routes = new HashMap<>();
	private final Map<String, byte[]> images = new ConcurrentHashMap<>();
	private volatile Store store;

	private StubServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stub-server");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::serve);
		store = new Store(baseUrl());
		new AccountEndpoints(this).register();
		new BrowseEndpoints(this).register();
		new SellerEndpoints(this).register();
		new ContentEndpoints(this).register();
		new ShopEndpoints(this).register();
		new OrderEndpoints(this).register();
	}

	/** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
	public static StubServer start(int port) {
		try {
			StubServer server = new StubServer(port);
			server.http.start();
			return server;
		} catch (IOException e) {
			throw new IllegalStateException("stand-in server could not start on port " + port, e);
		}
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + port();
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	/** The last SMS code "sent" to this mobile and not yet used, or null. */
	public String smsCode(String mobile) {
		synchronized (this) {
			return store.smsCodes.get(mobile);
		}
	}

	/** Puts the store back as the seed has it: sessions, SMS codes and all changes are dropped. */
	public void reset() {
		synchronized (this) {
			store = new Store(baseUrl());
		}
	}

	public static void main(String[] args) throws InterruptedException {
		StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("stand-in server: " + server.baseUrl());
		Thread.currentThread().join();
	}

	// ---------------------------------------------------------------- routing

	/** Serves an endpoint at /api/NAME; needsUser answers NOT_LOGIN without a session. */
	void route(String name, boolean needsUser, Handler handler) {
		routes.put("/api/" + name, new Route(needsUser, handler));
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getRawPath();
			if (path.startsWith("/api/")) {
				serveApi(ex, path);
			} else if (path.startsWith("/img/")) {
				Upload upload;
				synchronized (this) {
					upload = store.uploads.get(path);
				}
				if (upload != null) {
					send(ex, 200, upload.contentType(), upload.bytes());
				} else {
					send(ex, 200, "image/png", image(path));
				}
			} else if (path.startsWith("/download/") && path.endsWith(".apk")) {
				send(ex, 200, "application/vnd.android.package-archive", download(path));
			} else if (path.startsWith("/goods/") || path.startsWith("/article/") || path.equals("/")) {
				String html;
				synchronized (this) {
					html = BrowseEndpoints.page(store, path);
				}
				send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
			} else {
				send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private void serveApi(HttpExchange ex, String path) throws IOException {
		Req req = Req.read(ex, path);
		Reply reply;
		synchronized (this) {
			Route route = routes.get(path);
			req.store = store;
			req.sid = store.liveSession(req.cookie("ECS_ID"), req.param("sid"));
			req.user = req.sid == null ? null : store.userById(store.sessions.get(req.sid));
			if (route == null) {
				reply = Reply.fail("接口不存在: " + path);
			} else if (route.needsUser() && req.user == null) {
				reply = Reply.notLogin();
			} else {
				try {
					reply = route.handler().handle(req);
				} catch (Exception e) {
					e.printStackTrace();
					reply = Reply.fail("服务器内部错误");
				}
			}
		}
		for (String cookie : req.setCookies) {
			ex.getResponseHeaders().add("Set-Cookie", cookie);
		}
		send(ex, 200, "application/json; charset=utf-8", reply.toJson().getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** The app's update package (UpdateService downloads it): a placeholder of 20 KB named after the file. */
	static byte[] download(String path) {
		byte[] name = path.getBytes(StandardCharsets.UTF_8);
		byte[] body = new byte[20 * 1024];
		for (int i = 0; i < body.length; i++) {
			body[i] = name[i % name.length];
		}
		return body;
	}

	/** A plain square PNG, its colour taken from the file name, so pictures are told apart. */
	private byte[] image(String path) {
		return images.computeIfAbsent(path, p -> {
			BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
			Color fill = Color.getHSBColor((p.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
			for (int x = 0; x < 120; x++) {
				for (int y = 0; y < 120; y++) {
					boolean border = x < 4 || y < 4 || x > 115 || y > 115;
					img.setRGB(x, y, border ? fill.darker().getRGB() : fill.getRGB());
				}
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				ImageIO.write(img, "png", out);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			return out.toByteArray();
		});
	}

	// ---------------------------------------------------------------- envelope

	/** The envelope: status, a message for the user, data (object, array or null). */
	record Reply(String status, String message, JsonElement data) {

		static Reply ok(String message, Object data) {
			return new Reply("SUCCESS", message, tree(data));
		}

		static Reply fail(String message) {
			return new Reply("FAIL", message, JsonNull.INSTANCE);
		}

		static Reply notLogin() {
			return new Reply("NOT_LOGIN", "请先登录", JsonNull.INSTANCE);
		}

		String toJson() {
			return "{\"status\":" + GSON.toJson(status) + ",\"message\":" + GSON.toJson(message)
					+ ",\"data\":" + GSON.toJson(data) + "}";
		}
	}

	static JsonElement tree(Object value) {
		if (value == null) {
			return JsonNull.INSTANCE;
		}
		return value instanceof JsonElement e ? e : GSON.toJsonTree(value);
	}

	/** A JSON object from key, value pairs. */
	static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			o.add((String) kv[i], tree(kv[i + 1]));
		}
		return o;
	}

	/** One page of a list (pages start at 1, 10 items each) and its pager. */
	record Paging(JsonObject pager, List<JsonObject> items) {

		static final int SIZE = 10;

		static Paging of(Req req, List<JsonObject> all) {
			int pages = (all.size() + SIZE - 1) / SIZE;
			int page = Math.max(1, req.intParam("page", 1));
			int from = Math.min(all.size(), (page - 1) * SIZE);
			List<JsonObject> items = new ArrayList<>(all.subList(from, Math.min(all.size(), from + SIZE)));
			return new Paging(obj("page", page, "page_count", pages, "record_count", all.size(), "size", SIZE), items);
		}
	}

	// ---------------------------------------------------------------- request

	/** An uploaded file part. */
	record Upload(String filename, String contentType, byte[] bytes) {
	}

	/** One request: its parameters (query and body merged), files, cookies and session. */
	static final class Req {
		final String method;
		final String path;
		final Map<String, String> params = new LinkedHashMap<>();
		final Map<String, Upload> files = new LinkedHashMap<>();
		final Map<String, String> cookies = new HashMap<>();
		final List<String> setCookies = new ArrayList<>();
		Store store;
		String sid;
		JsonObject user;

		private Req(String method, String path) {
			this.method = method;
			this.path = path;
		}

		/** The parameter, trimmed; null when missing or blank. */
		String param(String name) {
			String v = params.get(name);
			return v == null || v.isBlank() ? null : v.trim();
		}

		/** The parameter as it came, "" when missing. */
		String raw(String name) {
			return params.getOrDefault(name, "");
		}

		int intParam(String name, int fallback) {
			try {
				return Integer.parseInt(param(name));
			} catch (Exception e) {
				return fallback;
			}
		}

		String cookie(String name) {
			return cookies.get(name);
		}

		int userId() {
			return user.get("user_id").getAsInt();
		}

		void setCookie(String sid) {
			setCookies.add(sid == null ? "ECS_ID=; path=/; Max-Age=0" : "ECS_ID=" + sid + "; path=/");
		}

		static Req read(HttpExchange ex, String path) throws IOException {
			Req req = new Req(ex.getRequestMethod(), path);
			parseForm(ex.getRequestURI().getRawQuery(), req.params);
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			if (type.toLowerCase().startsWith("multipart/form-data")) {
				parseMultipart(body, type, req);
			} else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
				parseForm(new String(body, StandardCharsets.ISO_8859_1), req.params);
			}
			for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
				for (String pair : header.split(";")) {
					int eq = pair.indexOf('=');
					if (eq > 0) {
						req.cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
					}
				}
			}
			return req;
		}
	}

	/** k=v&k=v, percent-escapes decoded as UTF-8; raw text and stray '%' are taken as they are. */
	static void parseForm(String raw, Map<String, String> into) {
		if (raw == null) {
			return;
		}
		for (String pair : raw.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = decode(eq < 0 ? pair : pair.substring(0, eq));
			into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
		}
	}

	static String decode(String s) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '%' && i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0
					&& Character.digit(s.charAt(i + 2), 16) >= 0) {
				bytes.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
				i += 2;
			} else if (c == '+') {
				bytes.write(' ');
			} else if (c < 256) {
				bytes.write(c);
			} else {
				bytes.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
			}
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
	private static final Pattern DISPOSITION_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
	private static final Pattern DISPOSITION_FILE = Pattern.compile("filename=\"([^\"]*)\"");
	private static final Pattern CHARSET = Pattern.compile("charset=\"?([\\w.-]+)");

	/** multipart/form-data: text parts become parameters, parts with a filename become files. */
	static void parseMultipart(byte[] body, String contentType, Req req) {
		Matcher m = BOUNDARY.matcher(contentType);
		if (!m.find()) {
			return;
		}
		byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delimiter, 0);
		while (pos >= 0) {
			int start = pos + delimiter.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break; // closing delimiter
			}
			start = skipLineEnd(body, start);
			int next = indexOf(body, delimiter, start);
			if (next < 0) {
				break;
			}
			int end = next;
			if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
				end -= 2;
			} else if (end >= 1 && body[end - 1] == '\n') {
				end -= 1;
			}
			readPart(body, start, end, req);
			pos = next;
		}
	}

	private static void readPart(byte[] body, int start, int end, Req req) {
		int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
		int dataStart = headerEnd + 4;
		if (headerEnd < 0 || headerEnd > end) {
			headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
			dataStart = headerEnd + 2;
			if (headerEnd < 0 || headerEnd > end) {
				return;
			}
		}
		String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
		String name = null;
		String filename = null;
		String type = "text/plain";
		Charset charset = StandardCharsets.UTF_8;
		for (String line : headers.split("\r?\n")) {
			String lower = line.toLowerCase();
			if (lower.startsWith("content-disposition:")) {
				Matcher n = DISPOSITION_NAME.matcher(line);
				name = n.find() ? n.group(1) : null;
				Matcher f = DISPOSITION_FILE.matcher(line);
				filename = f.find() ? f.group(1) : null;
			} else if (lower.startsWith("content-type:")) {
				type = line.substring("content-type:".length()).trim();
				Matcher c = CHARSET.matcher(type);
				if (c.find() && Charset.isSupported(c.group(1))) {
					charset = Charset.forName(c.group(1));
				}
			}
		}
		if (name == null) {
			return;
		}
		byte[] data = java.util.Arrays.copyOfRange(body, Math.min(dataStart, end), end);
		if (filename != null) {
			req.files.put(name, new Upload(filename, type, data));
		} else {
			req.params.put(name, new String(data, charset));
		}
	}

	private static int skipLineEnd(byte[] b, int i) {
		if (i < b.length && b[i] == '\r') {
			i++;
		}
		if (i < b.length && b[i] == '\n') {
			i++;
		}
		return i;
	}

	private static int indexOf(byte[] hay, byte[] needle, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
			for (int j = 0; j < needle.length; j++) {
				if (hay[i + j] != needle[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
