/*
 * Holds one goods line inside a store group of the cart, read through getters. Quantity is the
 * only field a setter can change after the object is filled.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * One goods line of a store in the cart.
 */
public class CartGoods extends BaseModel {
	private static final long serialVersionUID = -2765670983550582840L;

	/**
	 * Fields without setters stay 0 or null unless filled by code that writes private fields
	 * directly.
	 */
	private int rec_id;
	private String spec_id;
	private int goods_id;
	private String goods_name;
	private String goods_image;
	private String price;
	private int quantity;
	private String specification;

	public int getRec_id() {
		return rec_id;
	}

	public String getSpec_id() {
		return spec_id;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getGoods_image() {
		return goods_image;
	}

	public String getPrice() {
		return price;
	}

	public int getQuantity() {
		return quantity;
	}

	/**
	 * Changes only quantity. Price is not recomputed here, so any total must be derived by the
	 * caller.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getSpecification() {
		return specification;
	}
}
