/*
 * Holds the name, address and phone of one pickup point as plain strings; ShippingMethod keeps a
 * list of these in cod_regions.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class PickupPoint extends BaseModel {

	private static final long serialVersionUID = 2795359601076235630L;
	private String ztd_name;
	private String ztd_address;
	/**
	 * Kept as a String, so formatting characters and leading zeros survive unchanged.
	 */
	private String ztd_tel;

	public String getZtd_name() {
		return ztd_name;
	}

	public void setZtd_name(String ztd_name) {
		this.ztd_name = ztd_name;
	}

	public String getZtd_address() {
		return ztd_address;
	}

	public void setZtd_address(String ztd_address) {
		this.ztd_address = ztd_address;
	}

	public String getZtd_tel() {
		return ztd_tel;
	}

	public void setZtd_tel(String ztd_tel) {
		this.ztd_tel = ztd_tel;
	}

}
