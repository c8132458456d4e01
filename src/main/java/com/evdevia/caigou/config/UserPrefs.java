/*
 * Saves and reads user, session and location settings through PrefsUtil, addressed by a store name
 * and a key. Most values live in the store named "data" via saveData and readData, while search
 * history and category each use a store of their own. Getters cast the stored Object. An unset key
 * yields an empty string, except the district names ("上海"), the ad codes ("310100") and
 * isFirstStart (true). Location settings come in two parallel sets of keys, current_ and
 * selected_, stored independently. A setter and its getter share a key string, so renaming one
 * alone makes the getter return its default.
 */
package com.evdevia.caigou.config;

import android.content.Context;

import com.evdevia.caigou.action.PrefsUtil;

/**
 * 保存用户信息
 */
public class UserPrefs {

	/**
	 * pn names the preference store and key the entry within it; the value goes to PrefsUtil as a
	 * plain Object.
	 */
	public static void saveValue(Context ctx, String pn, String key, Object value) {
		PrefsUtil.putValue(ctx, pn, key, value);
	}

	/**
	 * dv is the default for a missing entry. Callers cast the result, so it must have the type
	 * that was written under the key.
	 */
	public static Object readValue(Context ctx, String pn, String key, Object dv) {
		return PrefsUtil.getValue(ctx, pn, key, dv);
	}

	/**
	 * Writes into the "data" store, used by every setter here except the search history and
	 * category ones.
	 */
	public static void saveData(Context ctx, String key, Object value) {
		saveValue(ctx, "data", key, value);
	}

	public static Object readData(Context ctx, String key, Object dv) {
		return readValue(ctx, "data", key, dv);
	}

	/**
	 * Reads from the "data" store with an empty-string default. A value stored under the key as
	 * anything but a String makes the cast throw ClassCastException.
	 */
	private static String readString(Context ctx, String key) {
		return (String) readData(ctx, key, "");
	}

	/**
	 * Here key is the store name and key2 the entry inside it, unlike readString where the store
	 * is fixed.
	 */
	private static String readNestedString(Context ctx, String key, String key2) {
		return (String) readValue(ctx, key, key2, "");
	}

	/** 当前经度 */
	public static void setCurrentLng(Context ctx, String value) {
		saveData(ctx, "current_lng", value);
	}

	/**
	 * Coordinates are stored and returned as strings; when unset, the empty-string default comes
	 * back.
	 */
	public static String getCurrentLng(Context ctx) {
		return readString(ctx, "current_lng");
	}

	/** 当前纬度 */
	public static void setCurrentLat(Context ctx, String value) {
		saveData(ctx, "current_lat", value);
	}

	public static String getCurrentLat(Context ctx) {
		return readString(ctx, "current_lat");
	}

	/** 当前省 */
	public static void setCurrentProvinceName(Context ctx, String value) {
		saveData(ctx, "current_province_name", value);
	}

	public static String getCurrentProvinceName(Context ctx) {
		return readString(ctx, "current_province_name");
	}

	/** 当前国家、省id */
	public static String getCountryId(Context ctx) {
		// This class has no setter for country_id, so the value is present only if something
		// stores it under this key in the "data" store.
		return readString(ctx, "country_id");
	}

	public static String getCountryName(Context ctx) {
		return readString(ctx, "country_name");
	}

	public static String getProvinceId(Context ctx) {
		return readString(ctx, "province_id");
	}

	/** 当前市 */
	public static void setCurrentCityCode(Context ctx, String value) {
		saveData(ctx, "current_city_code", value);
	}

	public static String getCurrentCityCode(Context ctx) {
		return readString(ctx, "current_city_code");
	}

	public static void setCurrentCityName(Context ctx, String value) {
		saveData(ctx, "current_city_name", value);
	}

	public static String getCurrentCityName(Context ctx) {
		return readString(ctx, "current_city_name");
	}

	/** 当前区县 */
	public static void setCurrentDistrictName(Context ctx, String value) {
		saveData(ctx, "current_district_name", value);
	}

	public static String getCurrentDistrictName(Context ctx) {
		// Defaults to "上海" rather than an empty string when unset.
		return (String) readData(ctx, "current_district_name", "上海");
	}

	/** 当前地址描述 */
	public static void setCurrentLocationDesc(Context ctx, String value) {
		saveData(ctx, "current_location_desc", value);
	}

	public static String getCurrentLocationDesc(Context ctx) {
		return readString(ctx, "current_location_desc");
	}

	/** 当前地址代码 */
	public static void setCurrentAdCode(Context ctx, String value) {
		saveData(ctx, "current_ad_code", value);
	}

	public static String getCurrentAdCode(Context ctx) {
		// Unlike most getters, the default here is a fixed code, not an empty string.
		return (String) readData(ctx, "current_ad_code", "310100");// 默认上海
	}

	/** 市id */
	public static void setSelectedCityCode(Context ctx, String value) {
		// The selected_ keys are separate from the current_ keys, so setting a selected city
		// leaves the current location untouched.
		saveData(ctx, "selected_city_code", value);
	}

	public static String getSelectedCityCode(Context ctx) {
		return readString(ctx, "selected_city_code");
	}

	/** 市名称 */
	public static void setSelectedCityName(Context ctx, String value) {
		saveData(ctx, "selected_city_name", value);
	}

	public static String getSelectedCityName(Context ctx) {
		return readString(ctx, "selected_city_name");
	}

	/** 区名称 */
	public static void setSelectedDistrictName(Context ctx, String value) {
		saveData(ctx, "selected_district_name", value);
	}

	public static String getSelectedDistrictName(Context ctx) {
		// Same "上海" default as the current district name, but under its own key.
		return (String) readData(ctx, "selected_district_name", "上海");
	}

	/** 地址码 */
	public static void setSelectedAdCode(Context ctx, String value) {
		saveData(ctx, "selected_ad_code", value);
	}

	public static String getSelectedAdCode(Context ctx) {
		// Shares the current ad code's default but is stored under selected_ad_code.
		return (String) readData(ctx, "selected_ad_code", "310100");// 默认上海
	}

	/** 经度 */
	public static void setSelectedLng(Context ctx, String value) {
		saveData(ctx, "selected_lng", value);
	}

	public static String getSelectedLng(Context ctx) {
		return readString(ctx, "selected_lng");
	}

	/** 纬度 */
	public static void setSelectedLat(Context ctx, String value) {
		saveData(ctx, "selected_lat", value);
	}

	public static String getSelectedLat(Context ctx) {
		return readString(ctx, "selected_lat");
	}

	/** 地址描述 */
	public static void setSelectedLocationDesc(Context ctx, String value) {
		saveData(ctx, "selected_location_desc", value);
	}

	public static String getSelectedLocationDesc(Context ctx) {
		return readString(ctx, "selected_location_desc");

	}

	public static void setSid(Context ctx, String value) {
		saveData(ctx, "sid", value);
	}

	public static String getSid(Context ctx) {
		return readString(ctx, "sid");
	}

	public static void setSendId(Context ctx, String value) {
		saveData(ctx, "sendId", value);
	}

	public static String getSendId(Context ctx) {
		return readString(ctx, "sendId");
	}

	/** 登录账号 */
	public static void setLoginName(Context ctx, String value) {
		saveData(ctx, "login_name", value);
	}

	public static String getLoginName(Context ctx) {
		return readString(ctx, "login_name");
	}

	/** 会员别名 */
	public static void setUna(Context ctx, String value) {
		saveData(ctx, "una", value);
	}

	public static String getUna(Context ctx) {
		return readString(ctx, "una");
	}

	/** 昵称 */
	public static void setNickname(Context ctx, String value) {
		saveData(ctx, "nickname", value);
	}

	public static String getNickname(Context ctx) {
		return readString(ctx, "nickname");
	}

	/** 联系人姓名 */
	public static void setContactPerson(Context ctx, String value) {
		saveData(ctx, "contact_person", value);
	}

	public static String getContactPerson(Context ctx) {
		return readString(ctx, "contact_person");
	}

	/** 联系人手机号 */
	public static void setMobile(Context ctx, String value) {
		saveData(ctx, "mobile", value);
	}

	public static String getMobile(Context ctx) {
		return readString(ctx, "mobile");
	}

	/** 头像地址 */
	public static void setProfileImageUrl(Context ctx, String value) {
		saveData(ctx, "profile_image_url", value);
	}

	public static String getProfileImageUrl(Context ctx) {
		return readString(ctx, "profile_image_url");
	}

	/** 登录密码 */
	public static void setPwd(Context ctx, String value) {
		saveData(ctx, "pwd", value);
	}

	public static String getPwd(Context ctx) {
		return readString(ctx, "pwd");
	}

	/** 用户ID */
	public static void setUid(Context ctx, String value) {
		saveData(ctx, "uid", value);
	}

	public static String getUid(Context ctx) {
		return readString(ctx, "uid");
	}

	/** 自动登录 */
	public static void setIsAutoLogin(Context ctx, String value) {
		saveData(ctx, "is_auto_login", value);
	}

	public static String getIsAutoLogin(Context ctx) {
		return readString(ctx, "is_auto_login");
	}

	/** 用户cookie */
	public static void setCookie(Context ctx, String value) {
		saveData(ctx, "cookie", value);
	}

	public static String getCookie(Context ctx) {
		return readString(ctx, "cookie");
	}

	/** 广告页链接 */
	public static void setWelcomeUrl(Context ctx, String value) {
		saveData(ctx, "welcome_url", value);
	}

	public static String getWelcomeUrl(Context ctx) {
		return readString(ctx, "welcome_url");
	}

	public static void setSearchHistory(Context ctx, String value) {
		// Search history is one string under the key "keywords" in a store of its own, so a new
		// value replaces the whole history.
		saveValue(ctx, "search_history", "keywords", value);
	}

	public static String getSearchHistory(Context ctx) {
		return readNestedString(ctx, "search_history", "keywords");
	}

	public static void setCategory(Context ctx, String value) {
		// The store and the key are both named "category".
		saveValue(ctx, "category", "category", value);
	}

	public static String getCategory(Context ctx) {
		return readNestedString(ctx, "category", "category");
	}

	/** 上一提示更新版本 */
	public static void setOldVersionName(Context ctx, String value) {
		saveData(ctx, "old_version_name", value);
	}

	public static String getOldVersionName(Context ctx) {
		return readString(ctx, "old_version_name");
	}

	/** 启动类型:true:第一次，false:非第一次 */
	public static void setFirstStart(Context ctx, boolean value) {
		// Stored as a Boolean, unlike the string settings, so it must be read back with a Boolean
		// cast.
		saveData(ctx, "is_first_start", value);
	}

	public static boolean isFirstStart(Context ctx) {
		// Reports true until setFirstStart(false) has been called. The result is cast to Boolean
		// and unboxed, so a stored value of another type makes the cast throw.
		return (Boolean) readData(ctx, "is_first_start", true);
	}

	public static void setUserEmail(Context ctx, String value) {
		// Written under user_email in the "data" store; this class has no matching reader.
		saveData(ctx, "user_email", value);
	}
}
