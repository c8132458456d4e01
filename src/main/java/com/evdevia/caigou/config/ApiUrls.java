/*
 * Every endpoint address the app calls lives here as a constant, computed once when the class is
 * first loaded. BASE_URL comes from the property, API adds "/api/" to it, and each endpoint adds
 * its path and '?'. API classes such as RegionApi pass one of these to ApiRequest.setUrl.
 * AppConstants builds its web page addresses from BASE_URL.
 */
package com.evdevia.caigou.config;

/**
 * The web server's addresses. Each ends with '?', as RequestBuilder appends "&key=value" to it.
 * They are built on one base address, read from the system property "caigou.server"
 * (this machine by default).
 */
public class ApiUrls {

	public static final String BASE_URL = System.getProperty("caigou.server", "http://127.0.0.1:8080");

	private static final String API = BASE_URL + "/api/";

	/**
	 * Entries from here down to WELCOME_IMAGE_URL are sorted by constant name in ASCII order. So
	 * ADDRESS_* precedes ADD_*, because 'R' < '_'. Keep new ones in that order. Each path is the
	 * constant's name lowercased without _URL, e.g. ORDER_LIST_URL gives "order_list?".
	 */
	public static final String ACCOUNT_DETAIL_URL = API + "account_detail?";
	public static final String ACTIVITY_GOODS_URL = API + "activity_goods?";
	public static final String ADDRESS_DELETE_URL = API + "address_delete?";
	public static final String ADDRESS_EDIT_URL = API + "address_edit?";
	public static final String ADDRESS_LIST_URL = API + "address_list?";
	public static final String ADDRESS_SAVE_URL = API + "address_save?";
	public static final String ADD_ATTENTION_URL = API + "add_attention?";
	public static final String ADD_MESSAGE_URL = API + "add_message?";
	public static final String ADD_USER_CAT_URL = API + "add_user_cat?";
	public static final String AD_INDEX_URL = API + "ad_index?";
	public static final String APPLY_CHECK_STORE_URL = API + "apply_check_store?";
	public static final String APPLY_INDEX_URL = API + "apply_index?";
	public static final String ARTICLE_LIST_URL = API + "article_list?";
	public static final String ARTICLE_SYSTEM_URL = API + "article_system?";
	public static final String BANNER_URL = API + "banner?";
	public static final String BATCH_COLLECT_GOODS_URL = API + "batch_collect_goods?";
	public static final String BIND_LOCAL_ACCOUNT_URL = API + "bind_local_account?";
	public static final String BIND_MOBILE_URL = API + "bind_mobile?";
	public static final String BUHUO_LIST_URL = API + "buhuo_list?";
	/**
	 * In the cart group, CART_URL sorts after CART_UPDATE_ONE_URL because "CART_UP" < "CART_UR".
	 */
	public static final String CART_ADD_URL = API + "cart_add?";
	public static final String CART_DROP_URL = API + "cart_drop?";
	public static final String CART_NUMBER_URL = API + "cart_number?";
	public static final String CART_UPDATE_ONE_URL = API + "cart_update_one?";
	public static final String CART_URL = API + "cart?";
	public static final String CASHIER_PAY_URL = API + "cashier_pay?";
	public static final String CATEGORY_URL = API + "category?";
	public static final String CITY_URL = API + "city?";
	/**
	 * COLLECTION_LIST_URL comes before COLLECT_CAT_LIST_URL since 'I' sorts before '_'.
	 */
	public static final String COLLECTION_LIST_URL = API + "collection_list?";
	public static final String COLLECT_CAT_LIST_URL = API + "collect_cat_list?";
	public static final String COLLECT_URL = API + "collect?";
	public static final String DELETE_COLLECTION_URL = API + "delete_collection?";
	public static final String DEL_ATTENTION_URL = API + "del_attention?";
	public static final String EDIT_COLLECT_CAT_URL = API + "edit_collect_cat?";
	public static final String EDIT_PASSWORD_URL = API + "edit_password?";
	public static final String EDIT_PROFILE_URL = API + "edit_profile?";
	public static final String FAVORITE_ADD_URL = API + "favorite_add?";
	public static final String GET_PASSWORD_URL = API + "get_password?";
	public static final String GOODS_APP1_URL = API + "goods_app1?";
	public static final String HAS_LOGIN_URL = API + "has_login?";
	public static final String HOME_TOPICS_URL = API + "home_topics?";
	public static final String INTEGRAL_URL = API + "integral?";
	public static final String IS_BIND_URL = API + "is_bind?";
	public static final String IWANT_LIST_URL = API + "iwant_list?";
	public static final String IWANT_URL = API + "iwant?";
	public static final String JUST_LOGIN_URL = API + "just_login?";
	public static final String LOGIN_URL = API + "login?";
	public static final String LOGOUT_URL = API + "logout?";
	public static final String MSG_DETAIL_URL = API + "msg_detail?";
	public static final String MSG_LIST_URL = API + "msg_list?";
	/**
	 * Endpoints for a store's own goods: add, categories, drop image, drop, edit and index.
	 */
	public static final String MY_GOODS_ADD_URL = API + "my_goods_add?";
	public static final String MY_GOODS_CATEGORIES_URL = API + "my_goods_categories?";
	public static final String MY_GOODS_DROP_IMAGE_URL = API + "my_goods_drop_image?";
	public static final String MY_GOODS_DROP_URL = API + "my_goods_drop?";
	public static final String MY_GOODS_EDIT_URL = API + "my_goods_edit?";
	public static final String MY_GOODS_INDEX_URL = API + "my_goods_index?";
	public static final String MY_STORE_INDEX_URL = API + "my_store_index?";
	public static final String NOTICE_LIST_URL = API + "notice_list?";
	/**
	 * Buyer order endpoints. ORDER_DETAIL_PAGE_URL and ORDER_DETAIL_URL are two separate paths.
	 */
	public static final String ORDER_CANCEL_URL = API + "order_cancel?";
	public static final String ORDER_CONFIRM_RECEIVED_URL = API + "order_confirm_received?";
	public static final String ORDER_DETAIL_PAGE_URL = API + "order_detail_page?";
	public static final String ORDER_DETAIL_URL = API + "order_detail?";
	public static final String ORDER_LIST_URL = API + "order_list?";
	public static final String ORDER_PAYMENT_URL = API + "order_payment?";
	public static final String PRODUCT_LIST_URL = API + "product_list?";
	public static final String PROFILE_URL = API + "profile?";
	public static final String REGISTER_URL = API + "register?";
	public static final String SELLER_ORDER_INDEX_URL = API + "seller_order_index?";
	/**
	 * The SETTLEMENT_* entries sort before the SET_* entries because 'T' < '_'.
	 */
	public static final String SETTLEMENT_ADD_URL = API + "settlement_add?";
	public static final String SETTLEMENT_FINISH_URL = API + "settlement_finish?";
	public static final String SETTLEMENT_INCOME_URL = API + "settlement_income?";
	public static final String SET_POSITION_URL = API + "set_position?";
	public static final String SET_SEND_ID_URL = API + "set_send_id?";
	public static final String SHIPPING_URL = API + "shipping?";
	public static final String SMS_MOBILE_URL = API + "sms_mobile?";
	public static final String SMS_PASSWORD_URL = API + "sms_password?";
	public static final String SMS_REGISTER_SCAN_URL = API + "sms_register_scan?";
	public static final String STATISTICS_ORDER_DETAIL_URL = API + "statistics_order_detail?";
	/**
	 * Store endpoints, all sharing the store_ path prefix.
	 */
	public static final String STORE_GCATEGORY_URL = API + "store_gcategory?";
	public static final String STORE_INDEX_URL = API + "store_index?";
	public static final String STORE_NEW_GOODS_URL = API + "store_new_goods?";
	public static final String STORE_PROMOTION_GOODS_URL = API + "store_promotion_goods?";
	public static final String STORE_RECOMMENDED_GOODS_URL = API + "store_recommended_goods?";
	public static final String STORE_REMAIN_GOODS_URL = API + "store_remain_goods?";
	public static final String STORE_SEARCH_URL = API + "store_search?";
	public static final String STORE_SELF_HOME_BANNER_URL = API + "store_self_home_banner?";
	public static final String SUMMARY_URL = API + "summary?";
	public static final String SUPPLIER_URL = API + "supplier?";
	public static final String THIRD_ACCOUNT_URL = API + "third_account?";
	public static final String UNBIND_LOCAL_ACCOUNT_URL = API + "unbind_local_account?";
	public static final String UNREAD_COUNT_URL = API + "unread_count?";
	public static final String UNREAD_NUM_ALT_URL = API + "unread_num_alt?";
	public static final String UPLOAD_FILE_URL = API + "upload_file?";
	public static final String USER_CAT_GOODS_URL = API + "user_cat_goods?";
	public static final String USER_CAT_URL = API + "user_cat?";
	public static final String WANT_DETAIL_URL = API + "want_detail?";
	public static final String WELCOME_IMAGE_URL = API + "welcome_image?";

	// 卖家订单、消息、提现账户
	public static final String SELLER_ORDER_VIEW_URL = API + "seller_order_view?";
	/**
	 * This block and the ones below are grouped by topic, not by name, so they sit outside the
	 * sorted order above.
	 */
	public static final String SELLER_ORDER_CONFIRM_URL = API + "seller_order_confirm?";
	public static final String SELLER_ORDER_CANCEL_URL = API + "seller_order_cancel?";
	public static final String SELLER_ORDER_SHIPPED_URL = API + "seller_order_shipped?";
	public static final String SELLER_ORDER_CHANGE_INVOICE_NO_URL = API + "seller_order_change_invoice_no?";
	public static final String SELLER_ORDER_FINISHED_URL = API + "seller_order_finished?";
	public static final String SELLER_ORDER_ADJUST_FEE_URL = API + "seller_order_adjust_fee?";
	public static final String SELLER_ORDER_RECEIVED_PAY_URL = API + "seller_order_received_pay?";
	/**
	 * Message list, read and drop. These are separate paths from MSG_LIST_URL and MSG_DETAIL_URL
	 * in the sorted block.
	 */
	public static final String MESSAGE_LIST_URL = API + "message_list?";
	public static final String MESSAGE_READ_URL = API + "message_read?";
	public static final String MESSAGE_DROP_URL = API + "message_drop?";
	public static final String SETTLEMENT_ACCOUNT_URL = API + "settlement_account?";

	// 商品列表、下单、地区
	public static final String GOODS_LIST_URL = API + "goods_list?";
	public static final String GOODS_PAGE_URL = API + "goods_page?";
	public static final String SUPPLIER_GOODS_URL = API + "supplier_goods?";
	public static final String GOODS_SEARCH_URL = API + "goods_search?";
	public static final String SEARCH_URL = API + "search?";
	public static final String STORE_GOODS_URL = API + "store_goods?";
	/**
	 * Order checkout, submission, payment list and stock check. A check_stock reply is read as
	 * GoodsResult.
	 */
	public static final String ORDER_CHECKOUT_URL = API + "order_checkout?";
	public static final String ORDER_SUBMIT_URL = API + "order_submit?";
	public static final String PAYMENT_LIST_URL = API + "payment_list?";
	public static final String CHECK_STOCK_URL = API + "check_stock?";
	/**
	 * Both are used by RegionApi. region_list takes parent_id, and region takes country, province
	 * and city.
	 */
	public static final String REGION_LIST_URL = API + "region_list?";
	public static final String REGION_URL = API + "region?";
}
