/*
 * Describes one specification of a goods with its price and stock, all kept as strings. spec_id is
 * the only field with a setter.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * One spec of a goods; stock is a String the callers parse.
 */
public class CartItem extends BaseModel {
	private static final long serialVersionUID = -3694891758723939577L;

	private String spec_id;
	private String spec_1;
	private String spec_2;
	private String price;
	/**
	 * Stays null when never filled, and Integer.parseInt(null) throws NumberFormatException, so a
	 * parse needs a null check first.
	 */
	private String stock;

	public String getSpec_id() {
		return spec_id;
	}

	public void setSpec_id(String spec_id) {
		this.spec_id = spec_id;
	}

	public String getSpec_1() {
		return spec_1;
	}

	public String getSpec_2() {
		return spec_2;
	}

	public String getPrice() {
		return price;
	}

	public String getStock() {
		return stock;
	}
}
