/*
 * A region record with an int id, names, string coordinates and four int fields: country,
 * province, city and district. Only full_name and those four fields have setters, so callers can
 * fill or rewrite them after the rest has been set. The other fields can only be read here.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class Region extends BaseModel {
	private static final long serialVersionUID = -6436417032174555028L;

	private int region_id;
	private String region_name;
	private String full_name;
	/**
	 * Latitude and longitude stay strings, as they do in Store.
	 */
	private String lat;
	private String lng;
	private int country;
	private int province;
	private int city;
	private int district;

	public int getRegion_id() {
		return region_id;
	}

	public String getRegion_name() {
		return region_name;
	}

	public String getFull_name() {
		return full_name;
	}

	public void setFull_name(String full_name) {
		this.full_name = full_name;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}

	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public int getCity() {
		return city;
	}

	public void setCity(int city) {
		this.city = city;
	}

	public int getDistrict() {
		return district;
	}

	public void setDistrict(int district) {
		this.district = district;
	}
}
