/*
 * Holds dashboard totals as strings. Five of the order and money figures start as null, while six
 * other counters start as "0", so a fresh instance reports those counts without any setter call.
 * Nothing here parses or checks the values.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class OrderSummary extends BaseModel {
	private static final long serialVersionUID = 1814256216792175121L;

	/**
	 * With no initializer, getTotal_order returns null until it is set; calling Integer.parseInt
	 * on it in that state throws NumberFormatException.
	 */
	private String total_order;

	private String unpayed;
	private String unshipped;
	private String shipped;
	/**
	 * The amount is a String, so no rounding or currency formatting happens here; the text comes
	 * back exactly as it was set.
	 */
	private String total_money;

	/**
	 * The fields from here down default to "0" instead of null. A setter called with null still
	 * overwrites that default, so getTotal_address would then return null.
	 */
	private String total_address = "0";
	private String total_collection = "0";
	private String total_suggestion = "0";
	private String unread_num = "0";
	private String total_want = "0";
	private String total_notice = "0";

	public String getTotal_want() {
		return total_want;
	}

	public void setTotal_want(String total_want) {
		this.total_want = total_want;
	}

	public String getTotal_notice() {
		return total_notice;
	}

	public void setTotal_notice(String total_notice) {
		this.total_notice = total_notice;
	}

	public String getUnread_num() {
		return unread_num;
	}

	public void setUnread_num(String unread_num) {
		this.unread_num = unread_num;
	}

	public String getTotal_suggestion() {
		return total_suggestion;
	}

	public void setTotal_suggestion(String total_suggestion) {
		this.total_suggestion = total_suggestion;
	}

	public String getTotal_order() {
		return total_order;
	}

	public void setTotal_order(String total_order) {
		this.total_order = total_order;
	}

	public String getUnpayed() {
		return unpayed;
	}

	public void setUnpayed(String unpayed) {
		this.unpayed = unpayed;
	}

	public String getUnshipped() {
		return unshipped;
	}

	public void setUnshipped(String unshipped) {
		this.unshipped = unshipped;
	}

	public String getShipped() {
		return shipped;
	}

	public void setShipped(String shipped) {
		this.shipped = shipped;
	}

	public String getTotal_address() {
		return total_address;
	}

	public void setTotal_address(String total_address) {
		this.total_address = total_address;
	}

	public String getTotal_collection() {
		return total_collection;
	}

	public void setTotal_collection(String total_collection) {
		this.total_collection = total_collection;
	}

	public String getTotal_money() {
		return total_money;
	}

	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}
}
