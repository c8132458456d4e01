/*
 * Holds one page of results that pairs a list of Product entries with a list of Order2 entries and
 * a PageInfo. Each accessor stores or returns the reference as given, with no copying or null
 * checks.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class GoodsAndOrders extends BaseModel {
	private static final long serialVersionUID = -6342258135882725821L;
	private List<Product> goods;
	private List<Order2> orders;
	private PageInfo pageInfo;

	public List<Product> getGoods() {
		return goods;
	}

	public void setGoods(List<Product> goods) {
		this.goods = goods;
	}

	public List<Order2> getOrders() {
		return orders;
	}

	public void setOrders(List<Order2> orders) {
		this.orders = orders;
	}

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

}
