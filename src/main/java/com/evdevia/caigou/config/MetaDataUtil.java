/*
 * Reads SDK keys that the app's manifest declares as meta-data. Each public getter passes its
 * fixed key name to read, which looks up the app's own ApplicationInfo with GET_META_DATA.
 */
package com.evdevia.caigou.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * SDK keys, read from the manifest's meta-data.
 */
public class MetaDataUtil {

	public static String getQqAppId(Context context) {
		return read(context, "QQ_APPID");
	}

	public static String getQqAppKey(Context context) {
		return read(context, "QQ_APPKEY");
	}

	public static String getWeixinAppId(Context context) {
		return read(context, "WEIXIN_APPID");
	}

	public static String getWeixinAppSecret(Context context) {
		return read(context, "WEIXIN_APPSECRET");
	}

	public static String getAmapJsApiKey(Context context) {
		return read(context, "AMAP_JSAPI_KEY");
	}

	private static String read(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// With no meta-data block at all the result is "". A key that is absent yields the
			// text "null", since String.valueOf of a null Object gives that.
			return info.metaData == null ? "" : String.valueOf(info.metaData.get(name));
		} catch (PackageManager.NameNotFoundException e) {
			// The lookup is for the app's own package. If it fails anyway, the caller still gets
			// "".
			return "";
		}
	}
}
