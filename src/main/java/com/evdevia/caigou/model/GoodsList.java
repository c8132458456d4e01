/*
 * Wraps a page of Goods items together with a Delivery total and a PageInfo pager. Each accessor
 * passes references straight through, so callers share and can mutate the same list.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

/**
 * FileName: GoodsList.java
 * 
 * @Description: 商品列表
 */
public class GoodsList extends BaseModel {

	private static final long serialVersionUID = 2709481232788540076L;
	private List<Goods> goods_list;
	/**
	 * Typed as Delivery even though it is named total; nothing here sums goods_list, so this holds
	 * whatever object was set.
	 */
	private Delivery total;
	private PageInfo pager;

	public List<Goods> getGoods_list() {
		return goods_list;
	}

	public void setGoods_list(List<Goods> goods_list) {
		this.goods_list = goods_list;
	}

	public PageInfo getPager() {
		return pager;
	}

	public void setPager(PageInfo pager) {
		this.pager = pager;
	}

	public Delivery getTotal() {
		return total;
	}

	public void setTotal(Delivery total) {
		this.total = total;
	}

}
