/*
 * Pairs goods_id with number. Both are plain ints that stay 0 until their setters are called, so
 * set both before the line is sent.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * One goods line sent to the cart as JSON.
 */
public class CartAddRequest extends BaseModel {
	private static final long serialVersionUID = -1872082665712176084L;

	private int goods_id;
	private int number;

	public int getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}
}
