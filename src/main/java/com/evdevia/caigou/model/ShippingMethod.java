/*
 * Describes one shipping option: its identity and text, a first price and a step price, a list of
 * PickupPoint entries, delivery timing and an out-of-stock flag. Every accessor stores or returns
 * values unchanged, and no price is computed here.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.ArrayList;

public class ShippingMethod extends BaseModel {

	private static final long serialVersionUID = 852099109322257881L;
	private int shipping_id;
	/**
	 * This store_id is a String, while Settlement uses an int store_id, so matching the two needs
	 * a conversion.
	 */
	private String store_id;
	private String shipping_name;
	private String shipping_desc;
	/**
	 * Both prices are floats, so decimal amounts are approximate, and any total built from them
	 * inherits that rounding.
	 */
	private float first_price;
	private float step_price;
	/**
	 * Declared as ArrayList rather than List, so setCod_regions rejects other List implementations
	 * at compile time, such as the list returned by Arrays.asList.
	 */
	private ArrayList<PickupPoint> cod_regions;
	/**
	 * enabled and sort_order are strings, so sorting by sort_order as text puts "10" before "9".
	 */
	private String enabled;
	private String sort_order;
	private String postscript;
	private String deliver_day;
	private String deliver_time;
	/**
	 * The setter accepts any int, with no range check.
	 */
	private int is_outstock; // 是否需要等待缺货商品到货后再发货

	public int getShipping_id() {
		return shipping_id;
	}

	public void setShipping_id(int shipping_id) {
		this.shipping_id = shipping_id;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getShipping_name() {
		return shipping_name;
	}

	public void setShipping_name(String shipping_name) {
		this.shipping_name = shipping_name;
	}

	public String getShipping_desc() {
		return shipping_desc;
	}

	public void setShipping_desc(String shipping_desc) {
		this.shipping_desc = shipping_desc;
	}

	public float getFirst_price() {
		return first_price;
	}

	public void setFirst_price(float first_price) {
		this.first_price = first_price;
	}

	public float getStep_price() {
		return step_price;
	}

	public void setStep_price(float step_price) {
		this.step_price = step_price;
	}

	public ArrayList<PickupPoint> getCod_regions() {
		return cod_regions;
	}

	public void setCod_regions(ArrayList<PickupPoint> cod_regions) {
		this.cod_regions = cod_regions;
	}

	public String getEnabled() {
		return enabled;
	}

	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

	public String getSort_order() {
		return sort_order;
	}

	public void setSort_order(String sort_order) {
		this.sort_order = sort_order;
	}

	public String getPostscript() {
		return postscript;
	}

	public void setPostscript(String postscript) {
		this.postscript = postscript;
	}

	public String getDeliver_day() {
		return deliver_day;
	}

	public void setDeliver_day(String deliver_day) {
		this.deliver_day = deliver_day;
	}

	public String getDeliver_time() {
		return deliver_time;
	}

	public void setDeliver_time(String deliver_time) {
		this.deliver_time = deliver_time;
	}

	public int getIs_outstock() {
		return is_outstock;
	}

	public void setIs_outstock(int is_outstock) {
		this.is_outstock = is_outstock;
	}

}
