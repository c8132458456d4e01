package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * A category or brand choice of the goods filter.
 */
public class FilterItem extends BaseModel {
	private static final long serialVersionUID = -278890086618821674L;

	/**
	 * id reads 0 and value null until set.
	 */
	private int id;
	private String value;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
