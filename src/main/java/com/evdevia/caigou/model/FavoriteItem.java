/*
 * Holds a list of Goods with a PageInfo pager, so a caller can show the list and check through the
 * pager whether more pages follow; both fields are null until set.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class FavoriteItem extends BaseModel {
	private static final long serialVersionUID = -4461277649511807577L;
	
	private List<Goods> goods_list;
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
	
	
}
