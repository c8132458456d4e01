package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * An ad: the image address and the link it opens.
 */
public class AdInfo extends BaseModel {
	private static final long serialVersionUID = -158092847045414605L;

	/**
	 * There are no setters; both fields are only read.
	 */
	private String ad_code;
	private String ad_link;

	public String getAd_code() {
		return ad_code;
	}

	public String getAd_link() {
		return ad_link;
	}
}
