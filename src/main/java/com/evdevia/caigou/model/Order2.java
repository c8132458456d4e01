package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * One sold goods line of the order statistics.
 */
public class Order2 extends BaseModel {
	private static final long serialVersionUID = 7153092950211698374L;

	private String goods_name;
	private String order_sn;
	/**
	 * price and quantity arrive as Strings; callers must parse them to compute totals.
	 */
	private String price;
	private String quantity;

	public String getGoods_name() {
		return goods_name;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public String getPrice() {
		return price;
	}

	public String getQuantity() {
		return quantity;
	}
}
