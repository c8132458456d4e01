/*
 * Groups the cart lines of one store with the store's amount and quantity. The goods list links
 * the group to its CartGoods lines.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

/**
 * The cart lines of one store.
 */
public class CartItem2 extends BaseModel {
	private static final long serialVersionUID = 4263862597268821456L;

	private int store_id;
	private String store_name;
	private String amount;
	private int quantity;
	/**
	 * Null when never filled. getGoods returns this same list, so changes made through it show in
	 * the group.
	 */
	private List<CartGoods> goods;

	public int getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public String getAmount() {
		return amount;
	}

	public int getQuantity() {
		return quantity;
	}

	public List<CartGoods> getGoods() {
		return goods;
	}
}
