/*
 * Describes one payment method with an id, code, name and online flag. The first three have
 * setters, while is_online is read-only.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * A payment method.
 */
public class PayParams extends BaseModel {
	private static final long serialVersionUID = 4862331405374978759L;

	private int pay_id;
	private String pay_code;
	private String pay_name;
	/**
	 * Stays 0 unless filled by code that writes private fields, since no setter writes it.
	 */
	private int is_online;

	public int getPay_id() {
		return pay_id;
	}

	public void setPay_id(int pay_id) {
		this.pay_id = pay_id;
	}

	public String getPay_code() {
		return pay_code;
	}

	public void setPay_code(String pay_code) {
		this.pay_code = pay_code;
	}

	public String getPay_name() {
		return pay_name;
	}

	public void setPay_name(String pay_name) {
		this.pay_name = pay_name;
	}

	public int getIs_online() {
		return is_online;
	}
}
