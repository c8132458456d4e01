/*
 * Holds the surplus amount and the delivery time that checkout sets before placing an order.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * What the checkout sends with a new order.
 */
public class OrderRequest extends BaseModel {
	private static final long serialVersionUID = -7729883412270542229L;

	/**
	 * Stays 0 when never set. The setter stores any float, negative values included.
	 */
	private float surplus;
	private String delivery_time;

	public float getSurplus() {
		return surplus;
	}

	public void setSurplus(float surplus) {
		this.surplus = surplus;
	}

	public String getDelivery_time() {
		return delivery_time;
	}

	public void setDelivery_time(String delivery_time) {
		this.delivery_time = delivery_time;
	}
}
