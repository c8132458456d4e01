/*
 * Holds app-wide settings: static switches and image sizes that any code can change at run time,
 * request keys and an Accept header, local storage folders, a default city, and web page addresses
 * built on ApiUrls.BASE_URL.
 */
package com.evdevia.caigou.config;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * App-wide constants and the few flags that screens share.
 */
public class AppConstants {

	/** 已登录 */
	public static boolean IS_DEBUG = false;

	/** 需要刷新: 购物车; 采购列表; 首页商品和关注; 关注和快速下单 */
	public static boolean enableCache = false;
	public static boolean enablePush = false;
	public static boolean enableLocation = false;
	public static boolean enableUpdateCheck = false;

	/**
	 * Start at 0 until some code assigns them.
	 */
	public static int IMAGE_WIDTH;
	public static int IMAGE_HEIGHT;

	public static final String KEY_SOURCE = "source";
	public static final String OS_NAME = "android";
	public static final String KEY_OUTPUT = "output";
	public static final String FORMAT_JSON = "json";
	public static final String KEY_CITY_ID = "city_id";

	public static final Header[] DEFAULT_HEADERS = { new BasicHeader("Accept", "application/json") };

	public static final String IMAGE_CACHE_PATH = "caigou/images";
	public static final String DOWNLOAD_PATH = "caigou/download";

	/**
	 * The id and the name form one pair, so change both together.
	 */
	public static final String DEFAULT_CITY_ID = "1";
	public static final String DEFAULT_CITY_NAME = "北京";

	public static final String SERVICE_PHONE = "4000000000";

	/**
	 * These addresses follow BASE_URL, so the caigou.server property moves them too.
	 * GOODS_DETAIL_URL formatted with "42" gives BASE_URL + "/goods/42.html".
	 */
	public static final String WEBSITE_URL = ApiUrls.BASE_URL;
	/** 商品详情页: 商品id */
	public static final String GOODS_DETAIL_URL = ApiUrls.BASE_URL + "/goods/%s.html";
	/** 文章页: 文章id, 时间 */
	public static final String ARTICLE_DETAIL_URL = ApiUrls.BASE_URL + "/article/%s.html?t=%s";
}
