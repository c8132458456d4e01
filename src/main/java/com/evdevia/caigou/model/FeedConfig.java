/*
 * Plain model of eight String values, each with a getter and a setter and no further logic; every
 * field is null until set.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class FeedConfig extends BaseModel {
	private static final long serialVersionUID = -794759018827719617L;

	/**
	 * Values are kept as raw strings, so any flag or number they carry must be parsed by the
	 * caller, and a missing value stays null rather than taking a default.
	 */
	private String store_created;
	private String order_created;
	private String goods_created;
	private String groupbuy_created;
	private String goods_collected;
	private String store_collected;
	private String goods_evaluated;
	private String groupbuy_joined;

	/**
	 * Each accessor only reads or writes its field, so a field never set returns null from its
	 * getter.
	 */
	public String getStore_created() {
		return store_created;
	}

	public void setStore_created(String store_created) {
		this.store_created = store_created;
	}

	public String getOrder_created() {
		return order_created;
	}

	public void setOrder_created(String order_created) {
		this.order_created = order_created;
	}

	public String getGoods_created() {
		return goods_created;
	}

	public void setGoods_created(String goods_created) {
		this.goods_created = goods_created;
	}

	public String getGroupbuy_created() {
		return groupbuy_created;
	}

	public void setGroupbuy_created(String groupbuy_created) {
		this.groupbuy_created = groupbuy_created;
	}

	public String getGoods_collected() {
		return goods_collected;
	}

	public void setGoods_collected(String goods_collected) {
		this.goods_collected = goods_collected;
	}

	public String getStore_collected() {
		return store_collected;
	}

	public void setStore_collected(String store_collected) {
		this.store_collected = store_collected;
	}

	public String getGoods_evaluated() {
		return goods_evaluated;
	}

	public void setGoods_evaluated(String goods_evaluated) {
		this.goods_evaluated = goods_evaluated;
	}

	public String getGroupbuy_joined() {
		return groupbuy_joined;
	}

	/**
	 * Like the other setters, this stores the argument as given, with no validation.
	 */
	public void setGroupbuy_joined(String groupbuy_joined) {
		this.groupbuy_joined = groupbuy_joined;
	}

}
