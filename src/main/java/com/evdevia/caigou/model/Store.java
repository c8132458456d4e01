/*
 * A read-only store record: int id, name, logo and banner, owner_name, tel, region_name, address,
 * recommend_word, the_main, string coordinates and an int type. Every field has a getter and none
 * has a setter, so values come only from whatever fills the fields directly.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class Store extends BaseModel {
	private static final long serialVersionUID = 2446758182315222171L;

	private int store_id;
	private String store_name;
	private String store_logo;
	private String store_banner;
	private String owner_name;
	private String tel;
	private String region_name;
	private String address;
	private String recommend_word;
	private String the_main;
	/**
	 * Coordinates are kept as text, the same as in Region.
	 */
	private String lat;
	private String lng;
	/**
	 * An int code; the meaning of its values is not defined in this class.
	 */
	private int type;

	public int getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public String getStore_logo() {
		return store_logo;
	}

	public String getStore_banner() {
		return store_banner;
	}

	public String getOwner_name() {
		return owner_name;
	}

	public String getTel() {
		return tel;
	}

	public String getRegion_name() {
		return region_name;
	}

	public String getAddress() {
		return address;
	}

	public String getRecommend_word() {
		return recommend_word;
	}

	public String getThe_main() {
		return the_main;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}

	public int getType() {
		return type;
	}
}
