package com.evdevia.caigou.parser;

import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ApiResponse.Status;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Reads the server's envelope {"status", "message", "data"}; data is parsed as the given type.
 * Never throws: a body that can't be read gives FAIL, and data that can't be read is left null.
 */
public class ResponseParser<T> {

	private final Type type;

	public ResponseParser(Class<T> tclass) {
		this.type = tclass;
	}

	/**
	 * Use this constructor for generic types such as List<Region2>, which a Class cannot express.
	 */
	public ResponseParser(Type type) {
		this.type = type;
	}

	public ApiResponse<T> parse(String body) {
		JsonObject json;
		Status status;
		try {
			// A null, non-JSON or non-object body, a missing status, or a status that is not
			// exactly a Status constant name all end in the catch.
			json = JsonParser.parseString(body).getAsJsonObject();
			status = Status.valueOf(json.get("status").getAsString());
		} catch (Exception e) {
			return new ApiResponse<T>(Status.FAIL, "数据解析错误", null);
		}
		JsonElement message = json.get("message");
		JsonElement data = json.get("data");
		T value = null;
		if (data != null && !data.isJsonNull()) {
			try {
				// Data of the wrong shape gives null but keeps the parsed status, so callers must
				// check for null.
				value = new Gson().fromJson(data, type);
			} catch (Exception e) {
				value = null;
			}
		}
		// A missing or JSON-null message becomes an empty string.
		return new ApiResponse<T>(status, message == null || message.isJsonNull() ? "" : message.getAsString(), value);
	}
}
