/*
 * Holds site-wide configuration as flat fields: site identity and text, open or closed state, mail
 * and captcha options, store and subdomain rules, default images, templates, sitemap and rewrite
 * switches, time and price formats, and settlement limits. Most values are strings stored exactly
 * as given, while the settlement values are numeric primitives. SettlementSummary embeds one of
 * these beside its amount. captcha_status and default_feed_config are public, so code can change
 * them without going through their setters.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class SiteSetting extends BaseModel {

	private static final long serialVersionUID = -3210992521934536512L;
	/**
	 * The string settings have no initializers, so each getter returns null until its setter runs,
	 * and callers must handle null.
	 */
	private String site_name;
	private String site_title;
	private String site_description;
	private String site_keywords;
	/**
	 * site_status and closed_reason are separate strings, and nothing keeps them consistent, so a
	 * reason can remain after the status changes.
	 */
	private String site_status;
	private String closed_reason;
	private String email_type;
	/**
	 * The port is kept as text, so a caller that needs a number must parse it and handle null or
	 * non-numeric values.
	 */
	private String email_port;
	/**
	 * Public, and also exposed through getCaptcha_status. Both routes share one list reference, so
	 * a change made through either is seen by the other.
	 */
	public List<String> captcha_status;
	private String captcha_error_login;
	private String store_allow;
	private String upgrade_required;
	/**
	 * These default_* values are returned exactly as stored; nothing here resolves or validates
	 * them.
	 */
	private String default_goods_image;
	private String default_store_logo;
	private String default_user_portrait;
	private String site_logo;
	private String template_name;
	private String style_name;
	private String subdomain_reserved;
	/**
	 * The length is text, so a numeric comparison must parse it first, and a null or non-numeric
	 * value makes Integer.parseInt throw.
	 */
	private String subdomain_length;
	private String sitemap_enabled;
	private String sitemap_frequency;
	/**
	 * rewrite_enabled and url_rewrite are separate fields, and setting one does not change the
	 * other.
	 */
	private String rewrite_enabled;
	private String rewrite_engine;
	private String guest_comment;
	/**
	 * Public like captcha_status, so the object can be replaced directly as well as through
	 * setDefault_feed_config.
	 */
	public FeedConfig default_feed_config;
	private String affiliate_message;
	private String icp_number;
	private String hot_search;

	private String time_zone;
	/**
	 * Format strings are returned unchanged; whatever code formats times or prices with them
	 * decides their syntax.
	 */
	private String time_format_simple;
	private String time_format_complete;
	private String price_format;
	private String url_rewrite;
	private String cache_life;
	private String member_type;
	
	// settlement
	private float settlement_min;  // 最低结算金额
	/**
	 * Like settlement_min, these settlement values are primitives, so a SiteSetting that never had
	 * them set reads 0.0f and 0, which cannot be told apart from a deliberate zero.
	 */
	private float settlement_unit;  // 单次结算金额
	/**
	 * A settlement_cycle of 7 with settlement_times of 2 is stored as two independent ints;
	 * nothing here checks that either is positive or relates one to the other.
	 */
	private int settlement_cycle;  // 结算周期
	private int settlement_times;  // 每周期可以结算的次数
	private String settlement_remark; // 结算备注

	/**
	 * The accessors from here on only store and return values, with no trimming, defaulting or
	 * copying.
	 */
	public String getMember_type() {
		return member_type;
	}

	public void setMember_type(String member_type) {
		this.member_type = member_type;
	}

	public String getTime_zone() {
		return time_zone;
	}

	public void setTime_zone(String time_zone) {
		this.time_zone = time_zone;
	}

	public String getTime_format_simple() {
		return time_format_simple;
	}

	public void setTime_format_simple(String time_format_simple) {
		this.time_format_simple = time_format_simple;
	}

	public String getTime_format_complete() {
		return time_format_complete;
	}

	public void setTime_format_complete(String time_format_complete) {
		this.time_format_complete = time_format_complete;
	}

	public String getPrice_format() {
		return price_format;
	}

	public void setPrice_format(String price_format) {
		this.price_format = price_format;
	}

	public String getUrl_rewrite() {
		return url_rewrite;
	}

	public void setUrl_rewrite(String url_rewrite) {
		this.url_rewrite = url_rewrite;
	}

	public String getCache_life() {
		return cache_life;
	}

	public void setCache_life(String cache_life) {
		this.cache_life = cache_life;
	}

	public String getSite_name() {
		return site_name;
	}

	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}

	public String getSite_title() {
		return site_title;
	}

	public void setSite_title(String site_title) {
		this.site_title = site_title;
	}

	public String getSite_description() {
		return site_description;
	}

	public void setSite_description(String site_description) {
		this.site_description = site_description;
	}

	public String getSite_keywords() {
		return site_keywords;
	}

	public void setSite_keywords(String site_keywords) {
		this.site_keywords = site_keywords;
	}

	public String getSite_status() {
		return site_status;
	}

	public void setSite_status(String site_status) {
		this.site_status = site_status;
	}

	public String getClosed_reason() {
		return closed_reason;
	}

	public void setClosed_reason(String closed_reason) {
		this.closed_reason = closed_reason;
	}

	public String getEmail_type() {
		return email_type;
	}

	public void setEmail_type(String email_type) {
		this.email_type = email_type;
	}

	public String getEmail_port() {
		return email_port;
	}

	public void setEmail_port(String email_port) {
		this.email_port = email_port;
	}

	/**
	 * Returns the live list, not a copy, so a caller that adds entries changes this setting.
	 */
	public List<String> getCaptcha_status() {
		return captcha_status;
	}

	/**
	 * Stores the caller's list reference, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setCaptcha_status(List<String> captcha_status) {
		this.captcha_status = captcha_status;
	}

	public String getCaptcha_error_login() {
		return captcha_error_login;
	}

	public void setCaptcha_error_login(String captcha_error_login) {
		this.captcha_error_login = captcha_error_login;
	}

	public String getStore_allow() {
		return store_allow;
	}

	public void setStore_allow(String store_allow) {
		this.store_allow = store_allow;
	}

	public String getUpgrade_required() {
		return upgrade_required;
	}

	public void setUpgrade_required(String upgrade_required) {
		this.upgrade_required = upgrade_required;
	}

	public String getDefault_goods_image() {
		return default_goods_image;
	}

	public void setDefault_goods_image(String default_goods_image) {
		this.default_goods_image = default_goods_image;
	}

	public String getDefault_store_logo() {
		return default_store_logo;
	}

	public void setDefault_store_logo(String default_store_logo) {
		this.default_store_logo = default_store_logo;
	}

	public String getDefault_user_portrait() {
		return default_user_portrait;
	}

	public void setDefault_user_portrait(String default_user_portrait) {
		this.default_user_portrait = default_user_portrait;
	}

	public String getSite_logo() {
		return site_logo;
	}

	public void setSite_logo(String site_logo) {
		this.site_logo = site_logo;
	}

	public String getTemplate_name() {
		return template_name;
	}

	public void setTemplate_name(String template_name) {
		this.template_name = template_name;
	}

	public String getStyle_name() {
		return style_name;
	}

	public void setStyle_name(String style_name) {
		this.style_name = style_name;
	}

	public String getSubdomain_reserved() {
		return subdomain_reserved;
	}

	public void setSubdomain_reserved(String subdomain_reserved) {
		this.subdomain_reserved = subdomain_reserved;
	}

	public String getSubdomain_length() {
		return subdomain_length;
	}

	public void setSubdomain_length(String subdomain_length) {
		this.subdomain_length = subdomain_length;
	}

	public String getSitemap_enabled() {
		return sitemap_enabled;
	}

	public void setSitemap_enabled(String sitemap_enabled) {
		this.sitemap_enabled = sitemap_enabled;
	}

	public String getSitemap_frequency() {
		return sitemap_frequency;
	}

	public void setSitemap_frequency(String sitemap_frequency) {
		this.sitemap_frequency = sitemap_frequency;
	}

	public String getRewrite_enabled() {
		return rewrite_enabled;
	}

	public void setRewrite_enabled(String rewrite_enabled) {
		this.rewrite_enabled = rewrite_enabled;
	}

	public String getRewrite_engine() {
		return rewrite_engine;
	}

	public void setRewrite_engine(String rewrite_engine) {
		this.rewrite_engine = rewrite_engine;
	}

	public String getGuest_comment() {
		return guest_comment;
	}

	public void setGuest_comment(String guest_comment) {
		this.guest_comment = guest_comment;
	}

	public FeedConfig getDefault_feed_config() {
		return default_feed_config;
	}

	public void setDefault_feed_config(FeedConfig default_feed_config) {
		this.default_feed_config = default_feed_config;
	}

	public String getAffiliate_message() {
		return affiliate_message;
	}

	public void setAffiliate_message(String affiliate_message) {
		this.affiliate_message = affiliate_message;
	}

	public String getIcp_number() {
		return icp_number;
	}

	public void setIcp_number(String icp_number) {
		this.icp_number = icp_number;
	}

	public String getHot_search() {
		return hot_search;
	}

	public void setHot_search(String hot_search) {
		this.hot_search = hot_search;
	}

	/**
	 * Returns the float as stored. Because floats are approximate, an amount that prints as equal
	 * to the minimum can compare slightly above or below it.
	 */
	public float getSettlement_min() {
		return settlement_min;
	}

	public void setSettlement_min(float settlement_min) {
		this.settlement_min = settlement_min;
	}

	public float getSettlement_unit() {
		return settlement_unit;
	}

	public void setSettlement_unit(float settlement_unit) {
		this.settlement_unit = settlement_unit;
	}

	/**
	 * Returns 0 when never set, so integer division by this value would then throw
	 * ArithmeticException.
	 */
	public int getSettlement_cycle() {
		return settlement_cycle;
	}

	public void setSettlement_cycle(int settlement_cycle) {
		this.settlement_cycle = settlement_cycle;
	}

	public int getSettlement_times() {
		return settlement_times;
	}

	public void setSettlement_times(int settlement_times) {
		this.settlement_times = settlement_times;
	}

	public String getSettlement_remark() {
		return settlement_remark;
	}

	public void setSettlement_remark(String settlement_remark) {
		this.settlement_remark = settlement_remark;
	}

}
