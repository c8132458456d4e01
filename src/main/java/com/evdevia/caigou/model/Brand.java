/*
 * Holds a brand's id and name with getters and setters. The id is an int and stays 0 until set.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class Brand extends BaseModel {
	private static final long serialVersionUID = -776448854689784673L;

	private int brand_id;
	private String brand_name;

	public int getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(int brand_id) {
		this.brand_id = brand_id;
	}

	public String getBrand_name() {
		return brand_name;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}
}
