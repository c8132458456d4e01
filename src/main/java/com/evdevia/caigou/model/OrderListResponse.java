/*
 * Holds one page of OrderItem entries with its PageInfo pager; both are set and read without
 * checks, so either can be null.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class OrderListResponse extends BaseModel {
	private static final long serialVersionUID = 5930375047046694277L;
	private List<OrderItem> orders;
	private PageInfo pager;

	public List<OrderItem> getOrders() {
		return orders;
	}

	public void setOrders(List<OrderItem> orders) {
		this.orders = orders;
	}

	public PageInfo getPager() {
		return pager;
	}

	public void setPager(PageInfo pager) {
		this.pager = pager;
	}
}
