/*
 * Wraps a list of Store entries without any paging info; the list is null until set.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class StoreListData extends BaseModel {
	private static final long serialVersionUID = 1688962421546942561L;

	private List<Store> stores;

	public List<Store> getStores() {
		return stores;
	}

	public void setStores(List<Store> stores) {
		this.stores = stores;
	}

}
