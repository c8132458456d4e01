/*
 * Holds one consignee address: the street text, a phone and a mobile number, and a zip code. The
 * region is kept twice, once as a single region_id with its display name and once as four int
 * levels (country, province, city, district). Every field has both a getter and a setter.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * A consignee address.
 */
public class Address extends BaseModel {
	private static final long serialVersionUID = -7973436077787560320L;

	/**
	 * Like every int field here, this is 0 until set.
	 */
	private int address_id;
	private String consignee;
	/**
	 * region_id and region_name are stored apart from the four level ids. Nothing here keeps them
	 * in step, so update all of them together when the region changes.
	 */
	private int region_id;
	private String region_name;
	private String address;
	private String zipcode;
	private String tel;
	private String mobile;
	/**
	 * These four levels match RegionApi's region tree, where each level's children come from
	 * getRegionList with the parent's id.
	 */
	private int country;
	private int province;
	private int city;
	private int district;

	public int getAddress_id() {
		return address_id;
	}

	public void setAddress_id(int address_id) {
		this.address_id = address_id;
	}

	public String getConsignee() {
		return consignee;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public int getRegion_id() {
		return region_id;
	}

	public void setRegion_id(int region_id) {
		this.region_id = region_id;
	}

	public String getRegion_name() {
		return region_name;
	}

	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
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
