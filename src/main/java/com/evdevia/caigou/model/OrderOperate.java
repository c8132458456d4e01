/*
 * Holds four int values, pay_money, view_order, cancel and received, each defaulting to 0, with
 * plain getters and setters.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class OrderOperate extends BaseModel {
	private static final long serialVersionUID = 8289254688072409455L;

	/**
	 * Stored as ints rather than booleans, so callers compare the values themselves; a value never
	 * set reads 0.
	 */
	private int pay_money;
	private int view_order;
	private int cancel;
	private int received;
	
	public int getPay_money() {
		return pay_money;
	}
	public void setPay_money(int pay_money) {
		this.pay_money = pay_money;
	}
	public int getView_order() {
		return view_order;
	}
	public void setView_order(int view_order) {
		this.view_order = view_order;
	}
	public int getCancel() {
		return cancel;
	}
	public void setCancel(int cancel) {
		this.cancel = cancel;
	}
	public int getReceived() {
		return received;
	}
	public void setReceived(int received) {
		this.received = received;
	}
	
}
