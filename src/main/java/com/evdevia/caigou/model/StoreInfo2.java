/*
 * Wraps a single Store reference, which is null until setStore is called; the getter returns that
 * same object, not a copy.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * FileName: StoreInfo2.java
 *
 * @Description: 店铺信息
 */
public class StoreInfo2 extends BaseModel {

	private static final long serialVersionUID = 3168115286269835127L;
	private Store store;

	public Store getStore() {
		return store;
	}

	public void setStore(Store store) {
		this.store = store;
	}

}
