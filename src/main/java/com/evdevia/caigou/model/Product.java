/*
 * A goods line holding name, quantity and amount as strings, readable through getters only.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class Product extends BaseModel {
	private static final long serialVersionUID = -5742348010138431844L;

	private String goods_name;
	/**
	 * Quantity and amount are text, so a caller that computes with them must parse them first.
	 */
	private String quantity;
	private String amount;

	public String getGoods_name() {
		return goods_name;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getAmount() {
		return amount;
	}
}
