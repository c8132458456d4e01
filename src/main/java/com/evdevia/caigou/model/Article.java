package com.evdevia.caigou.model;

/**
 * An article of ArticleListResponse; shown as CodeResult.
 */
public class Article extends CodeResult {
	/**
	 * Declares no fields; everything else comes from CodeResult.
	 */
	private static final long serialVersionUID = 6890707648131396650L;
}
