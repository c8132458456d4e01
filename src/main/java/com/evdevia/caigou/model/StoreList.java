/*
 * Carries one page of Store entries with its PageInfo. Both are plain references set
 * independently, so nothing checks the list size against the page data.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

/**
 * FileName: StoreList.java
 *
 * @Description: 商铺列表
 */
public class StoreList extends BaseModel {

	private static final long serialVersionUID = 8705923478807005265L;
	private List<Store> stores;
	private PageInfo pageInfo;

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
