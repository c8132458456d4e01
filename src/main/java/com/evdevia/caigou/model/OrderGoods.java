/*
 * Holds one goods line of an order: id, image, name, a float price, an int quantity and the spec
 * text. All are read-only.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * One goods line of an order.
 */
public class OrderGoods extends BaseModel {
	private static final long serialVersionUID = 1922585342192892046L;

	private int goods_id;
	private String goods_image;
	private String goods_name;
	/**
	 * No subtotal is stored here, unlike OrderGoods2.
	 */
	private float price;
	private int quantity;
	private String specification;

	public int getGoods_id() {
		return goods_id;
	}

	public String getGoods_image() {
		return goods_image;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public float getPrice() {
		return price;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getSpecification() {
		return specification;
	}
}
