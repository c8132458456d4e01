/*
 * Declares a news item type with no fields of its own.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class NewsItem extends BaseModel {
	private static final long serialVersionUID = 7372711016498638553L;
}
