/*
 * Holds the item count and total of a cart or order as numbers, plus preformatted strings for the
 * total, goods price and shipping fee.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * Totals of a cart or an order.
 */
public class Delivery extends BaseModel {
	private static final long serialVersionUID = 3953534150356888952L;

	private int number;
	/**
	 * The numeric total, read separately from formated_amount. Neither is derived from the other
	 * here.
	 */
	private float amount;
	private String formated_amount;
	private String formated_goods_price;
	private String formated_shipping_fee;

	public int getNumber() {
		return number;
	}

	public float getAmount() {
		return amount;
	}

	public String getFormated_amount() {
		return formated_amount;
	}

	public String getFormated_goods_price() {
		return formated_goods_price;
	}

	public String getFormated_shipping_fee() {
		return formated_shipping_fee;
	}
}
