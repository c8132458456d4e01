/*
 * Holds a list of Order entries with a PageInfo pager for paged loading; both are null until set
 * and have plain accessors.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class OrderInfo extends BaseModel {
	private static final long serialVersionUID = -8445869784286307398L;
	
	private List<Order> orders;
	private PageInfo pager;
	
	public PageInfo getPager() {
		return pager;
	}
	public void setPager(PageInfo pager) {
		this.pager = pager;
	}
	public List<Order> getOrders() {
		return orders;
	}
	public void setOrders(List<Order> orders) {
		this.orders = orders;
	}
	
}
