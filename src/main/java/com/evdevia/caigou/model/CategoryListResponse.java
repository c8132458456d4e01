/*
 * Wraps the list of Category entries; the stored list reference is handed out and taken in as it
 * is, without copying.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class CategoryListResponse extends BaseModel {
	private static final long serialVersionUID = 5391881194648490584L;
	private List<Category> cat_list;

	public List<Category> getCat_list() {
		return cat_list;
	}

	public void setCat_list(List<Category> cat_list) {
		this.cat_list = cat_list;
	}
}
