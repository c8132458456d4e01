/*
 * Wraps the Delivery object for the cart; getCart returns null until setCart has been called.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class CartResponse extends BaseModel {
    private static final long serialVersionUID = 633181101414619318L;
    private Delivery cart;

	/**
	 * 获取要购买商品信息
	 * 
	 * @return
	 */
	public Delivery getCart() {
		return cart;
	}

	/**
	 * save delivery information
	 * 
	 * @param cart
	 */
	public void setCart(Delivery cart) {
		this.cart = cart;
	}
}
