/*
 * Holds one goods line of an order with its subtotal. price and subtotal are strings, unlike the
 * float price of OrderGoods.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * One goods line of an order, with its subtotal.
 */
public class OrderGoods2 extends BaseModel {
	private static final long serialVersionUID = -100287833877272708L;

	private int goods_id;
	private String goods_image;
	private String goods_name;
	private String price;
	private int quantity;
	/**
	 * Read as filled and not recomputed from price and quantity. Nothing here checks the three
	 * against each other.
	 */
	private String subtotal;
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

	public String getPrice() {
		return price;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getSubtotal() {
		return subtotal;
	}

	public String getSpecification() {
		return specification;
	}
}
