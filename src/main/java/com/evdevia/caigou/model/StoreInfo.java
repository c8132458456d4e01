/*
 * Holds a list of Store entries and a PageInfo, both null until set; here the pager field is named
 * pageInfo, not pager as in FavoriteItem and OrderInfo.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class StoreInfo extends BaseModel {
	private static final long serialVersionUID = 2947614945221264455L;
	private PageInfo pageInfo;
	private List<Store> stores;
	public List<Store> getStores() {
		return stores;
	}
	public void setStores(List<Store> stores) {
		this.stores = stores;
	}
	public PageInfo getPageInfo() {
		return pageInfo;
	}
	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}
	
	
}
