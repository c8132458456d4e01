/*
 * Wraps the list of Ad items; getAd_list returns null until a list is set, so callers check before
 * iterating.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class AdListResponse extends BaseModel {
	private static final long serialVersionUID = -2224543910168683398L;
	private List<Ad> ad_list;

	public List<Ad> getAd_list() {
		return ad_list;
	}

	public void setAd_list(List<Ad> ad_list) {
		this.ad_list = ad_list;
	}
}
