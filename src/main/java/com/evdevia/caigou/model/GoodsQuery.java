package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * Paging and filter parameters of a list request; kept on the client.
 */
public class GoodsQuery extends BaseModel {
	private static final long serialVersionUID = 8438801622418779417L;

	private int page;
	private String name;
	private int cate_id;
	private int brand_id;
	private String sort;
	private String order;
	private String type;
	/**
	 * store_id is a String, while cate_id and brand_id are ints that read 0 until set.
	 */
	private String store_id;
	private int user_id;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCate_id() {
		return cate_id;
	}

	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}

	public int getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(int brand_id) {
		this.brand_id = brand_id;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	/**
	 * Advances to the next page (pages start at 1) and returns this query.
	 */
	public GoodsQuery moveToNextPage() {
		// Mutates this query and returns the same instance, so chained calls share state. Example:
		// page 2 becomes 3.
		page++;
		return this;
	}

	/**
	 * Rewinds, so that the next moveToNextPage asks for page 1.
	 */
	public void moveToFirstPage() {
		// 0 rather than 1, because moveToNextPage increments before the request: 0 becomes 1.
		page = 0;
	}
}
