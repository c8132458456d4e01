/*
 * Carries an article's id, title, add time and category name. None of these has a setter, so only
 * code that writes private fields can set them.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * A system article or notice.
 */
public class CodeResult extends BaseModel {
	private static final long serialVersionUID = 7893788405184598860L;

	private int article_id;
	private String title;
	private String add_time;
	private String cat_name;

	public int getArticle_id() {
		return article_id;
	}

	public String getTitle() {
		return title;
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getCat_name() {
		return cat_name;
	}
}
