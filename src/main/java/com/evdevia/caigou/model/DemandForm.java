/*
 * Models one purchase demand: the goods wanted, how often and how many, a price range, a note and
 * contact details, plus an id, add time and reply count. The editable fields have setters so a
 * form can fill a new demand, while want_id, add_time and reply_num have only getters.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * A purchase demand ("I want").
 */
public class DemandForm extends BaseModel {
	private static final long serialVersionUID = 7976412956960638048L;

	/**
	 * Stays 0 on a demand built through setters, since no setter writes it.
	 */
	private int want_id;
	private String goods_name;
	private String frequency;
	/**
	 * times and goods_num are strings, so any numeric check on them is left to the callers.
	 */
	private String times;
	private String goods_num;
	private String price_range;
	private String postscript;
	private String contact_person;
	private String mobile_phone;
	private String add_time;
	/**
	 * Read-only here. It stays 0 unless filled by code that writes private fields directly.
	 */
	private int reply_num;

	public int getWant_id() {
		return want_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getTimes() {
		return times;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public String getGoods_num() {
		return goods_num;
	}

	public void setGoods_num(String goods_num) {
		this.goods_num = goods_num;
	}

	public String getPrice_range() {
		return price_range;
	}

	public void setPrice_range(String price_range) {
		this.price_range = price_range;
	}

	public String getPostscript() {
		return postscript;
	}

	public void setPostscript(String postscript) {
		this.postscript = postscript;
	}

	public String getContact_person() {
		return contact_person;
	}

	public void setContact_person(String contact_person) {
		this.contact_person = contact_person;
	}

	public String getMobile_phone() {
		return mobile_phone;
	}

	public void setMobile_phone(String mobile_phone) {
		this.mobile_phone = mobile_phone;
	}

	public String getAdd_time() {
		return add_time;
	}

	public int getReply_num() {
		return reply_num;
	}
}
