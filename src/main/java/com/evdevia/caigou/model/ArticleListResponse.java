/*
 * Carries one page of Article items with its PageInfo pager; both stay null until set.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class ArticleListResponse extends BaseModel {
	private static final long serialVersionUID = 7274428342860571419L;
	/**
	 * The field name is part of the Java serialized form, so renaming it loses its value when
	 * reading instances written before the rename.
	 */
	private List<Article> article_list;
	private PageInfo pager;

	public PageInfo getPager() {
		return pager;
	}

	public void setPager(PageInfo pager) {
		this.pager = pager;
	}

	public List<Article> getArticle_list() {
		return article_list;
	}

	public void setArticle_list(List<Article> article_list) {
		this.article_list = article_list;
	}
}
